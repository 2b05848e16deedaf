package api.dto

import Pc.b_2

/**
 * externalId is nullable, so a request may carry no id.
 */
data class IdsRequest(

	@b_2("externalId")
	val externalId: String?
)
