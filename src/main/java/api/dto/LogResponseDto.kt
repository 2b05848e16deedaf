/*
 * Gson-mapped response holding a status, a request identifier and a list of content strings.
 */
package api.dto


import com.google.gson.annotations.SerializedName
data class LogResponseDto(

    @SerializedName("status")
    val status: String,

    @SerializedName("requestId")
    val requestId: String,

    @SerializedName("content")
    val content: List<String>
)
