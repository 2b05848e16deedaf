package app.errors

/** A payment call the backend refused (OrderApiImpl turns a failed saved-card payment into it). */
class ApiFailure : Exception()
