/*
 * Turns the offered delivery times into TimeWindows by parsing each string in UTC with the pattern
 * given to the mapper, and keeps the error margin, which is zero when absent.
 */
package com.pelraro.remote.model.response

import app.dateformat.DateFormatter
import app.mapping.EntityMapper2
import order.TimeWindows
import java.util.Locale
import java.util.TimeZone

class TimeIntervalsResponse(
    val timeVariants: List<String>,
    val deliveryTimeErrorInMinutes: Int = 0
) {
    class EntityMapper(private val pattern: String) : EntityMapper2<TimeIntervalsResponse, TimeWindows>() {

        private val formatter = DateFormatter(Locale.getDefault(), TimeZone.getTimeZone("UTC"))

        override fun mapToEntity(from: TimeIntervalsResponse): TimeWindows {
            return TimeWindows(
                from.timeVariants.mapNotNull { formatter.parseDate(it, pattern)},
                from.deliveryTimeErrorInMinutes
            )
        }

    }
}
