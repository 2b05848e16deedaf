/*
 * Holds a promotion from the remote API and maps it onto the notice entity, imported here as
 * PromotionEntity, turning the optional end time from text into a date.
 */
package com.pelraro.remote.model.response

import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import data.notice.NoticeEntity as PromotionEntity
import java.util.Locale
import java.util.TimeZone

class PromotionResponse(
    val description: String,
    val endAt: String?,
    val id: String,
    val imageId: String?,
    val name: String
) {
    class EntityMapper : EntityMapper2<PromotionResponse, PromotionEntity>() {
        override fun mapToEntity(from: PromotionResponse): PromotionEntity {
            // A new UTC formatter is built on every call; endAt is read with a fixed millisecond
            // pattern, and a null endAt stays null without any parsing.
            val promotionDateFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone(
                "UTC"))
            return PromotionEntity(
                from.description,
                from.endAt?.let { promotionDateFormatter.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS") },
                from.id,
                from.imageId,
                from.name
            )
        }

    }
}
