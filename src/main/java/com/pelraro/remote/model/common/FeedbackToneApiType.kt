/*
 * Converts feedback tone between the entity enum and the strings POSITIVE, NEGATIVE and NEUTRAL.
 * Both directions throw on any value outside those three.
 */
package com.pelraro.remote.model.common

import D5.Feedback.FeedbackToneType
interface FeedbackToneApiType {
    companion object {
        const val POSITIVE = "POSITIVE"
        const val NEGATIVE = "NEGATIVE"
        const val NEUTRAL = "NEUTRAL"
    }

    class EntityMapper : app.mapping.EntityMapper2<String, FeedbackToneType>() {

        /**
         * The else branch throws IllegalStateException for any tone other than the three listed.
         */
        override fun mapFromEntity(from: FeedbackToneType): String = when (from) {
            FeedbackToneType.POSITIVE -> POSITIVE
            FeedbackToneType.NEGATIVE -> NEGATIVE
            FeedbackToneType.NEUTRAL -> NEUTRAL
            else -> error("$from type is unknown FeedbackToneType")
        }

        /**
         * Matching is exact and case-sensitive; for example, "positive" throws.
         */
        override fun mapToEntity(from: String): FeedbackToneType = when (from) {
            POSITIVE -> FeedbackToneType.POSITIVE
            NEGATIVE -> FeedbackToneType.NEGATIVE
            NEUTRAL -> FeedbackToneType.NEUTRAL
            else -> error("$from type is unknown FeedbackToneType")
        }
    }
}
