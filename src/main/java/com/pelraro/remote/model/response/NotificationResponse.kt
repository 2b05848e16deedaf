/*
 * Maps a notification response into a Notice. The creation time is parsed as a UTC timestamp, and
 * an optional link goes through LinkResponse's mapper.
 */
package com.pelraro.remote.model.response

import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import com.pelraro.remote.model.common.LinkResponse
import notice.model.Notice
import java.util.Locale
import java.util.TimeZone

class NotificationResponse(
    val notificationId: String,
    val createdAt: String,
    val title: String,
    val description: String,
    val imageId: String?,
    val link: LinkResponse?
) {

    class EntityMapper : EntityMapper2<NotificationResponse, Notice>() {
        val linkMapper: LinkResponse.EntityMapper = LinkResponse.EntityMapper()
        val timeFormatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))

        /**
         * The pattern has no zone field, so the parsed time takes its zone from the UTC formatter.
         */
        val timePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        override fun mapToEntity(from: NotificationResponse): Notice = Notice(
            from.notificationId,
            timeFormatter.parseDate(from.createdAt, timePattern)!!,
            from.title,
            from.description,
            from.imageId,
            from.link?.let(linkMapper::mapToEntity)
        )
    }
}
