/*
 * Handles OkHttp authentication challenges by refreshing tokens through TokenRefreshApi and
 * retrying the failed request with the stored access token. When there is no refresh token, or any
 * step throws, it clears the TokenStore and returns null, so OkHttp gives up.
 */
package app.network.headers

import com.pelraro.remote.model.response.TokenRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.coroutines.EmptyCoroutineContext

internal class FeatAuthenticator(
  private val authApi: TokenRefreshApi,
  private val session: TokenStore,
) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    val refreshToken = session.refreshToken
    if (refreshToken == null) {
      session.clear()
      return null
    }

    // The lock makes concurrent challenges run one at a time. A request whose token differs from
    // the stored one was sent before another thread's refresh, so it is just retried with the new
    // token.
    synchronized(this) {
      return try {
        val requestAccessToken = response.request.header("X-Auth-Token")
        // Refresh only if the failed request still carries the current access token
        if (requestAccessToken == session.accessToken) {
          val refreshResponse = runBlocking(EmptyCoroutineContext) {
            authApi.refreshToken(TokenRequest(refreshToken)).result
          }

          session.saveTokens(
            accessToken = refreshResponse.accessToken,
            refreshToken = refreshResponse.refreshToken,
          )
        }
        response.request.newBuilder()
          .header("x-auth-token", session.accessToken!!)
          .build()
      } catch (e: Exception) {
        session.clear()
        null
      }
    }
  }
}
