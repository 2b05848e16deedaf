package app.network.headers

import app.preferences.PreferencesService

/**
 * The session's two tokens, read from and written to the preferences, so the header interceptor,
 * the authenticator and the auth API see one pair.
 */
class TokenStore(val prefs: PreferencesService) {

  val accessToken: String?
    get() = prefs.getAccessToken()

  val refreshToken: String?
    get() = prefs.getRefreshToken()

  fun saveTokens(accessToken: String, refreshToken: String) {
    prefs.saveTokens(accessToken, refreshToken)
  }

  fun clear() {
    prefs.clearTokens()
  }
}
