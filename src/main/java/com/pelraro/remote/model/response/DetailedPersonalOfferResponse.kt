package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import app.offers.OfferBanner

class DetailedPersonalOfferResponse(
    val personalOffer: PersonalOfferResponse,
    val conditions: List<Condition>,
    val canOpen: Boolean,
    val code: String?
) {
    class Condition(
        val text: String,
        val complete: Boolean
    )

    /**
     * The offer mapper can be injected, with a fresh default otherwise.
     */
    class EntityMapper(
        private val personalOfferMapper: PersonalOfferResponse.EntityMapper =
            PersonalOfferResponse.EntityMapper()
    ) : EntityMapper2<DetailedPersonalOfferResponse, OfferBanner>() {
        override fun mapToEntity(from: DetailedPersonalOfferResponse): OfferBanner =
            OfferBanner(
                offer = personalOfferMapper.mapToEntity(from.personalOffer),
                conditions = from.conditions.map {
                    OfferBanner.OfferBullet(
                        title = it.text,
                        isReached = it.complete
                    )
                },
                canOpen = from.canOpen,
                code = from.code
            )

    }
}
