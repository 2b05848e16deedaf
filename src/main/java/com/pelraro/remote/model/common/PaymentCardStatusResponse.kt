/*
 * Converts payment card status strings from the API into CardStatus.
 */
package com.pelraro.remote.model.common

import order.CardStatus

interface PaymentCardStatusResponse {
    companion object {
        const val ACTIVE = "ACTIVE"
        const val BAD_LAST_PAYMENT = "BAD_LAST_PAYMENT"
        const val EXPIRED = "EXPIRED"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, CardStatus>() {
        /**
         * Each of the three constants maps to the value of the same name. An unlisted or
         * differently cased string throws IllegalStateException through error().
         */
        override fun mapToEntity(from: String): CardStatus = when (from) {
            ACTIVE -> CardStatus.ACTIVE
            BAD_LAST_PAYMENT -> CardStatus.BAD_LAST_PAYMENT
            EXPIRED -> CardStatus.EXPIRED
            else -> error("$from type is unknown PaymentCardStatus")
        }
    }
}
