package failures

/** No location fix arrived within the wait. */
class LocationTimeoutException : Exception()
