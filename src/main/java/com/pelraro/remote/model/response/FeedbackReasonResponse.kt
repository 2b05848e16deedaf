/*
 * Carries a feedback reason from the remote API and maps its id and name one-to-one into
 * FeedbackReasonEntity.
 */
package com.pelraro.remote.model.response

import app.mapping.EntityMapper2
import feedback.FeedbackReasonEntity

class FeedbackReasonResponse(
    val id: String,
    val name: String
){

    class EntityMapper : EntityMapper2<FeedbackReasonResponse, FeedbackReasonEntity>() {
        override fun mapToEntity(from: FeedbackReasonResponse): FeedbackReasonEntity = FeedbackReasonEntity(
            id = from.id,
            name = from.name
        )
    }
}
