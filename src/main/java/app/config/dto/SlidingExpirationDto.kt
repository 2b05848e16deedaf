/*
 * Carries two nullable strings Gson reads from the config and pushTokenKeepalive keys.
 */
package app.config.dto

import com.google.gson.annotations.SerializedName

data class SlidingExpirationDto(
    @SerializedName("config")
    val config: String?,
    @SerializedName("pushTokenKeepalive")
    val pushTokenKeepalive: String?,
)
