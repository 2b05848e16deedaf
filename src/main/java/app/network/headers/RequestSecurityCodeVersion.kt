/*
 * Fetches the version for its fixed code via the agent's getVersionApi() and returns the unwrapped
 * result.
 */
package app.network.headers

import com.pelraro.remote.model.response.VersionResponse

class RequestSecurityCodeVersion(
  private val agent: VersionCache,
  private val code: String,
) {

  suspend operator fun invoke(): VersionResponse {
    return agent.getVersionApi().getVersion(code).result
  }
}
