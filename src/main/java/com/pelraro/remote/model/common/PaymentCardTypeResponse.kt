/*
 * Converts the card-type strings sent by the remote API into the app's CardType values, in one
 * direction only. The companion constants are the exact strings that the mapper matches against.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import order.CardType

interface PaymentCardTypeResponse {

    class EntityMapper : EntityMapper2<String, CardType>() {

        /**
         * Matching is exact and case-sensitive, so "visa" or any other unlisted string falls
         * through to error(). That throws IllegalStateException instead of returning a fallback
         * value.
         */
        override fun mapToEntity(from: String): CardType = with(from) {
            when (this) {
                VISA -> CardType.VISA
                UNION_PAY -> CardType.UNION_PAY
                AMERICAN_EXPRESS -> CardType.AMERICAN_EXPRESS
                MIR -> CardType.MIR
                OTHER -> CardType.OTHER
                MASTERCARD -> CardType.MASTERCARD
                JCB -> CardType.JCB
                else -> error("$from type is unknown PaymentCardType")
            }
        }
    }

    companion object {
        const val VISA = "VISA"
        const val AMERICAN_EXPRESS = "AMERICAN_EXPRESS"
        const val MIR = "MIR"
        const val JCB = "JCB"
        const val UNION_PAY = "UNION_PAY"
        const val OTHER = "OTHER"
        const val MASTERCARD = "MASTERCARD"
    }
}
