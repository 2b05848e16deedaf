package app.network

/**
 * The server answered, but with errors in place of a result.
 */
class ApiErrorException : Exception()
