package app.network.headers

/**
 * The API client of the session together with its base URL and token store.
 */
class SessionState(
  val baseUrl: String,
  val payload: MobileApiService,
  val tokenStore: TokenStore,
)
