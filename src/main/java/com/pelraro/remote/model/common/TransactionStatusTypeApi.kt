/*
 * Decodes the payment transaction status strings from the API into PaymentStatus, in the inbound
 * direction only.
 */
package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import app.payment.PaymentStatus

interface TransactionStatusTypeApi {

    class EntityMapper : EntityMapper2<String, PaymentStatus>() {

        /**
         * Five exact strings are recognised. Anything else, such as "done" or "FAILED", becomes
         * PaymentStatus.UNKNOWN instead of throwing.
         */
        override fun mapToEntity(from: String): PaymentStatus =
            when (from) {
                STATUS_DONE -> PaymentStatus.DONE
                STATUS_HOLD -> PaymentStatus.HOLD
                STATUS_REFUND -> PaymentStatus.REFUND
                STATUS_CANCELED -> PaymentStatus.CANCELED
                STATUS_IN_PROCESS -> PaymentStatus.IN_PROCESS
                else -> PaymentStatus.UNKNOWN
            }
    }

    companion object {
        const val STATUS_HOLD = "HOLD"
        const val STATUS_REFUND = "REFUND"
        const val STATUS_DONE = "DONE"
        const val STATUS_IN_PROCESS = "IN_PROCESS"
        const val STATUS_CANCELED = "CANCELED"
    }
}
