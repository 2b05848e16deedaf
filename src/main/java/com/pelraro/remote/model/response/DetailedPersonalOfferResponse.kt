/*
 * Builds an OfferBanner from a detailed personal offer. The nested offer goes through a
 * personal-offer mapper, each condition becomes an OfferBullet in its original order, and canOpen
 * and the nullable code are passed through unchanged.
 */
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
     * The mapper can be passed in, for example in tests; by default each instance builds its own.
     */
    class EntityMapper(
        private val personalOfferMapper: PersonalOfferResponse.EntityMapper =
            PersonalOfferResponse.EntityMapper()
    ) : EntityMapper2<DetailedPersonalOfferResponse, OfferBanner>() {
        /**
         * The arguments are positional, so their order must match OfferBanner's constructor. The
         * bullets are copied into a new ArrayList.
         */
        override fun mapToEntity(from: DetailedPersonalOfferResponse): OfferBanner =
            OfferBanner(
                personalOfferMapper.mapToEntity(from.personalOffer),
                ArrayList(from.conditions.map {
                    // Each bullet takes the condition text and then its complete flag.
                    OfferBanner.OfferBullet(
                        it.text,
                        it.complete
                    )
                }),
                from.canOpen,
                from.code
            )

    }
}
