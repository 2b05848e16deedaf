package app.remote

import java.io.Serializable

import shop.config.Branch

/** Source of [Branch] configuration. */
interface ConfigSource {
    /**
     * Returns kotlin.Unit, so callers use it for its effect and not its value.
     */
    fun mapResponse(response: Branch)

    /**
     * Callers must cast the Serializable result to the type they expect.
     */
    suspend fun loadValue(key: String): Serializable

    suspend fun fetchBranch(str: String): Branch

    suspend fun getCachedBranch(): Branch

    suspend fun syncBranch()

    suspend fun getBranch(): Branch?
}
