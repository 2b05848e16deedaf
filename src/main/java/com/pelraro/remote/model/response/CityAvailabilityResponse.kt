/*
 * Converts a city availability reply into a checkout Notice, carrying the optional alert's title,
 * body and button text across as the notice content.
 */
package com.pelraro.remote.model.response

import app.checkout.Notice
import app.mapping.EntityMapper2

class CityAvailabilityResponse(
    val alert: Alert?,
    val available: Boolean,
) {

    class Alert(
        val title: String,
        val body: String,
        val buttonText: String,
    )

    class EntityMapper: EntityMapper2<CityAvailabilityResponse, Notice>() {
        override fun mapToEntity(from: CityAvailabilityResponse): Notice {
            return Notice(
                from.alert?.run {
                    Notice.NoticeContent(
                        title,
                        body,
                        buttonText,
                    )
                },
            )
        }
    }
}
