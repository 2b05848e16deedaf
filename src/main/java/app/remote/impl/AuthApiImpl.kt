/*
 * Handles phone-code sign-in against the mobile API and keeps the session in the stored tokens.
 * Requesting a code ignores the reply, while confirming it saves the returned access and refresh
 * tokens. Session checks and sign-out use those same tokens.
 */
package app.remote.impl

import app.auth.AuthApi
import app.network.ApiErrorException
import app.network.headers.MobileApiService
import app.network.headers.SessionState
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest

class AuthApiImpl(
    private val featApi: MobileApiService,
    private val apiService: SessionState,
) : AuthApi {
    override fun isAuthorized(): Boolean {
        // Only the presence of an access token decides this; the refresh token is not checked.
        return apiService.tokenStore.prefs.getAccessToken() != null
    }

    override fun clearSession() {
        apiService.tokenStore.prefs.clearTokens()
    }

    override suspend fun verifyPhoneNumber(code: String, phone: String) {
        val response = featApi.confirmAuthCode(UserCodeConfirmRequest(code, phone))
        // A null error list counts as success, the same as an empty one; any error skips saving
        // and throws.
        if (response.errors.isNullOrEmpty()) {
            apiService.tokenStore.prefs.saveTokens(response.result.accessToken, response.result.refreshToken)
        } else {
            throw ApiErrorException()
        }
    }

    override suspend fun generateUserCode(phone: String) {
        featApi.requestAuthCode(UserCodeGenerateRequest(phone))
    }
}
