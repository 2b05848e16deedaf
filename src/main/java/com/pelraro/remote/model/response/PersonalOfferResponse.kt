/*
 * Carries a personal offer from the remote API and maps it field by field onto PersonalOffer;
 * description and both image ids may be null and pass through as they are.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.offers.PersonalOffer

class PersonalOfferResponse(
    val id: String,
    val name: String,
    val description: String?,
    val imageSmallId: String?,
    val imageBigId: String?
) {
    class EntityMapper : EntityMapper2<PersonalOfferResponse, PersonalOffer>() {
        override fun mapToEntity(from: PersonalOfferResponse): PersonalOffer {
            return PersonalOffer(
                from.id,
                from.name,
                from.description,
                from.imageSmallId,
                from.imageBigId
            )
        }
    }
}
