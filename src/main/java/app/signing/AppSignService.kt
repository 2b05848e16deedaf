package app.signing

/** Fetches the app sign from the backend and keeps it in the preferences. Implemented by AppSignServiceImpl. */
interface AppSignService {
    suspend fun fetchAndSaveAppSign()
}
