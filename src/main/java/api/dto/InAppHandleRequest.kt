/*
 * Gson request body carrying a required in-app identifier as inappid.
 */
package api.dto


import com.google.gson.annotations.SerializedName
data class InAppHandleRequest(

	@SerializedName("inappid")
	val inAppId: String
)
