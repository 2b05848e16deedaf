package app.common

import app.dateformat.DateFormatter
import java.util.Calendar
import java.util.Date

/** Whether the date falls on today (CommonUtils.isToday). */
fun Date.isToday(): Boolean = CommonUtils.isToday(this)

/** Whether the date falls on tomorrow (CommonUtils.isTomorrow). */
fun Date.isTomorrow(): Boolean = CommonUtils.isTomorrow(this)

/** A receiving slot as the two times it spans: [start], and [minutes] later, both in [pattern]. */
fun buildMinuteRange(start: Calendar, minutes: Int, pattern: String, formatter: DateFormatter): Pair<String, String> {
    val end = (start.clone() as Calendar).apply { add(Calendar.MINUTE, minutes) }
    return formatter.formatDate(start.time, pattern) to formatter.formatDate(end.time, pattern)
}
