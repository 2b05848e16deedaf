/*
 * Translates payment methods in both directions between the API's uppercase strings and the
 * PaymentType enum. Both mapping directions read the same companion constants, so changing a
 * constant's value changes what is sent and what is recognised at the same time.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import payment.PaymentType

interface PaymentTypeApiType {

    class EntityMapper : EntityMapper2<String, PaymentType>() {

        /**
         * Encoding is strict. Any PaymentType without a branch, including PaymentType.UNKNOWN,
         * reaches error() and throws IllegalStateException.
         */
        override fun mapFromEntity(from: PaymentType): String = with(from) {
            when (this) {
                PaymentType.CASH -> PAYMENT_CASH
                PaymentType.TERMINAL -> PAYMENT_TERMINAL
                PaymentType.CARD -> PAYMENT_CARD
                PaymentType.SAVED -> PAYMENT_SAVED
                PaymentType.APPLEPAY -> PAYMENT_APPLEPAY
                PaymentType.GPAY -> PAYMENT_GPAY
                PaymentType.BONUS -> PAYMENT_BONUS
                PaymentType.SBERPAY -> PAYMENT_SBERPAY
                else -> error("$from type is unknown PaymentType")
            }
        }

        /**
         * Decoding is lenient: an unrecognised string such as "CRYPTO" becomes
         * PaymentType.UNKNOWN. Passing that UNKNOWN value back through mapFromEntity would then
         * throw.
         */
        override fun mapToEntity(from: String): PaymentType = with(from) {
            when (this) {
                PAYMENT_CASH -> PaymentType.CASH
                PAYMENT_TERMINAL -> PaymentType.TERMINAL
                PAYMENT_CARD -> PaymentType.CARD
                PAYMENT_SAVED -> PaymentType.SAVED
                PAYMENT_APPLEPAY -> PaymentType.APPLEPAY
                PAYMENT_GPAY -> PaymentType.GPAY
                PAYMENT_BONUS -> PaymentType.BONUS
                PAYMENT_SBERPAY -> PaymentType.SBERPAY
                else -> PaymentType.UNKNOWN
            }
        }
    }

    companion object {
        const val PAYMENT_BONUS = "BONUS"
        const val PAYMENT_CASH = "CASH"
        const val PAYMENT_TERMINAL = "TERMINAL"
        const val PAYMENT_APPLEPAY = "APPLEPAY"
        const val PAYMENT_SAVED = "SAVED"
        const val PAYMENT_GPAY = "GPAY"
        const val PAYMENT_CARD = "CARD"
        const val PAYMENT_UNKNOWN = "UNKNOWN"
        const val PAYMENT_SBERPAY = "SBERPAY"
    }
}
