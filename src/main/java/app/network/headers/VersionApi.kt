/*
 * Declares the Retrofit call that fetches a VersionResponse for one service code placed into the
 * path.
 */
package app.network.headers

import com.pelraro.remote.model.response.VersionResponse
import com.pelraro.remote.model.response.base.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface VersionApi {

  @GET("/not-secure/api/v1/version/{code}")
  suspend fun getVersion(
    @Path("code") serviceCode: String,
  ): BaseResponse<VersionResponse>
}
