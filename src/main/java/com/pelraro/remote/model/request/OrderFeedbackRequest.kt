/*
 * Request body rating an order with chosen reason ids, an optional comment and an optional voice
 * file id. The mapper copies an OrderFeedback into it field by field.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep
import app.catalog.model.OrderFeedback
import app.mapping.EntityMapper2
import javax.inject.Inject

@Keep
class OrderFeedbackRequest(
    val orderId: String,
    val feedbackReasonIds: List<String>,
    val comment: String?,
    val rating: Int,
    val voiceFileId: String?
) {

    class EntityMapper @Inject constructor() : EntityMapper2<OrderFeedbackRequest, OrderFeedback>() {
        /**
         * voiceFileId takes the entity's feedbackText, and rating is passed on without any range
         * check.
         */
        override fun mapFromEntity(from: OrderFeedback) = OrderFeedbackRequest(
            orderId = from.orderId,
            feedbackReasonIds = from.feedbackReasonIds,
            comment = from.comment,
            rating = from.rating,
            voiceFileId = from.feedbackText
        )
    }
}
