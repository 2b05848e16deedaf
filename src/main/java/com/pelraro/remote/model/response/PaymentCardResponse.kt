/*
 * Holds a payment card as the remote API returns it and converts it into the order PaymentCard
 * entity. The mapper copies the id, card digits and acquiring id unchanged, and hands the type and
 * status strings to their own mappers from the common package.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.PaymentCardStatusResponse
import com.pelraro.remote.model.common.PaymentCardTypeResponse
import order.PaymentCard

class PaymentCardResponse(
    val id: String,
    val lastFour: String,
    val firstSix: String,
    val type: String,
    val acquiringId: String,
    val status: String,
) {
    class EntityMapper : EntityMapper2<PaymentCardResponse, PaymentCard>() {
        override fun mapToEntity(from: PaymentCardResponse): PaymentCard {
            return PaymentCard(
                from.id,
                from.lastFour,
                from.firstSix,
                PaymentCardTypeResponse.EntityMapper().mapToEntity(from.type),
                from.acquiringId,
                PaymentCardStatusResponse.EntityMapper().mapToEntity(from.status)
            )
        }

    }
}
