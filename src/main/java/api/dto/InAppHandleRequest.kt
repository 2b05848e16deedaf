package api.dto

import Pc.b_2

/**
 * inAppId is non-null; the annotated key is all lowercase, unlike the property.
 */
data class InAppHandleRequest(

	@b_2("inappid")
	val inAppId: String
)
