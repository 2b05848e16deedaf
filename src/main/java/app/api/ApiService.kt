package app.api

/**
 * The backend the app talks to, as far as the catalog's video links need it: its base URL.
 */
class ApiService(@JvmField val baseUrl: String)
