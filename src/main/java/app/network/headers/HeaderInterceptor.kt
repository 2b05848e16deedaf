package app.network.headers

import android.content.Context
import app.preferences.PreferencesService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Puts the session's access token on every request as x-auth-token, when there is one, and lets
 * the request editor add its own headers.
 */
class HeaderInterceptor(
  private val tokenStore: TokenStore,
  private val preferences: PreferencesService,
  private val context: Context,
  private val versionCache: VersionCache?,
  private val requestEditor: RequestEditor,
) : Interceptor {

  /** Adds headers to a request before it is sent. */
  interface RequestEditor {
    fun write(builder: Request.Builder)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = chain.request().newBuilder()
    tokenStore.accessToken?.let { builder.header("x-auth-token", it) }
    requestEditor.write(builder)
    return chain.proceed(builder.build())
  }
}
