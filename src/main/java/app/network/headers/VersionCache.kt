package app.network.headers

/**
 * Holds the version API, built once, for the callers that ask for a service's version.
 */
class VersionCache(private val versionApi: VersionApi) {
  fun getVersionApi(): VersionApi = versionApi
}
