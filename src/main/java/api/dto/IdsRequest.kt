/*
 * Gson payload holding one optional external identifier under externalId.
 */
package api.dto


import com.google.gson.annotations.SerializedName
data class IdsRequest(

	@SerializedName("externalId")
	val externalId: String?
)
