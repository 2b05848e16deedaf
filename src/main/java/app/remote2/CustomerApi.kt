package app.remote2

/** The customer API under the name CustomerApiImpl imports. */
typealias CustomerApi = customerapi.CustomerApi
