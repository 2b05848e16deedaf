package util

import app.common.CommonUtils
import java.util.Calendar
import java.util.Date

/** Whether both dates fall on the same calendar day. */
fun Date.isSameDay(other: Date): Boolean = CommonUtils.isSameDay(this, other)

/** A calendar set to this date. */
fun Date.toCalendar(): Calendar = CommonUtils.toCalendar(this)
