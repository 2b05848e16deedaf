package com.pelraro.feat.utils.view.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar
import java.util.Date

/**
 * The receiving-time picker: a wheel of days and a wheel of the chosen day's times, over the times
 * handed to [setRawData]. The first commit has no source of this view (app/ui/datetime holds
 * pieces of its compiled form under R8's names); it is written from the time picker's calls:
 * setRawData, the two label formatters and selectedTime.
 */
class FeatDateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val dayWheel = NumberPicker(context)
    private val timeWheel = NumberPicker(context)

    /** The offered times grouped by their day, in the order given. */
    private var days: List<Pair<Calendar, List<Calendar>>> = emptyList()

    /** The label of a day. */
    var dateFormatter: (Calendar) -> String = { it.time.toString() }
        set(value) {
            field = value
            showDays()
        }

    /** The label of a time: the time, its day and its index within the day. */
    var timeFormatter: (Calendar, Calendar, Int) -> String = { time, _, _ -> time.time.toString() }
        set(value) {
            field = value
            showDays()
        }

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(dayWheel, timeWheel)) {
            wheel.wrapSelectorWheel = false
            wheel.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        dayWheel.setOnValueChangedListener { _, _, _ -> showTimes() }
    }

    fun setRawData(times: List<Date>) {
        days = times.map { time -> Calendar.getInstance().apply { this.time = time } }
            .groupBy { time ->
                (time.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            }
            .toList()
        showDays()
    }

    /** The time on the wheels. */
    val selectedTime: Date
        get() = days[dayWheel.value].second[timeWheel.value].time

    private fun showDays() {
        if (days.isEmpty()) return
        dayWheel.fill(days.map { dateFormatter(it.first) })
        showTimes()
    }

    private fun showTimes() {
        val (day, times) = days[dayWheel.value]
        timeWheel.fill(times.mapIndexed { index, time -> timeFormatter(time, day, index) })
    }

    private fun NumberPicker.fill(labels: List<String>) {
        displayedValues = null
        minValue = 0
        maxValue = labels.size - 1
        displayedValues = labels.toTypedArray()
    }
}
