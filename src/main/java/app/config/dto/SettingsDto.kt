/*
 * Holds settings Gson reads from the operations, ttl and slidingExpiration keys, all three
 * nullable.
 */
package app.config.dto

import com.google.gson.annotations.SerializedName

data class SettingsDto(
    @SerializedName("operations")
    val operations: Map<String, CartRVItem?>?,
    @SerializedName("ttl")
    val ttl: TtlDto?,
    @SerializedName("slidingExpiration")
    val slidingExpiration: SlidingExpirationDto?,
)
