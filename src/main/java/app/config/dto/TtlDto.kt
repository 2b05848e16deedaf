/*
 * Carries one non-null string that Gson maps from the inapps key.
 */
package app.config.dto

import com.google.gson.annotations.SerializedName

data class TtlDto(
    @SerializedName("inapps")
    val inApps: String
)
