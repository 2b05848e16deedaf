/*
 * Request body for a feedback message with contact details, a nested message of text plus image
 * ids, and optional reason, order and city ids. Its mapper turns a FeedbackEntity into this body.
 */
package com.pelraro.remote.model.request

import androidx.annotation.Keep
import app.feedback.FeedbackEntity
import app.mapping.EntityMapper2
import javax.inject.Inject

@Keep
internal class FeedbackMessageRequest(
    val name: String?,
    val phone: String?,
    val email: String?,
    val customerMessage: CustomerMessage,
    val feedbackReasonId: String?,
    val orderId: String?,
    val cityId: String?
) {

    /**
     * The message text may be null, but imageIds is a non-null list, empty when there are no
     * images.
     */
    @Keep
    class CustomerMessage(
        val text: String?,
        val imageIds: List<String>
    )

    class EntityMapper @Inject constructor() : EntityMapper2<FeedbackMessageRequest, FeedbackEntity>() {
        // Builds an empty request; the entity's fields are not used.
        override fun mapFromEntity(from: FeedbackEntity)= FeedbackMessageRequest(
            name = null,
            phone = null,
            email = null,
            customerMessage = CustomerMessage(null, emptyList()),
            feedbackReasonId = null,
            orderId = null,
            cityId = null
        )

    }
}
