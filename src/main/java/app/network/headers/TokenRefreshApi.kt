/*
 * Declares the Retrofit call that exchanges a refresh token for new auth tokens. FeatAuthenticator
 * calls it while holding its lock.
 */
package app.network.headers

import com.pelraro.remote.model.response.AuthTokensResponse
import com.pelraro.remote.model.response.TokenRequest
import com.pelraro.remote.model.response.base.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenRefreshApi {

  @POST("/not-secure/api/v1/auth/refresh")
  suspend fun refreshToken(@Body refreshTokenRequest: TokenRequest): BaseResponse<AuthTokensResponse>
}
