package com.pelraro.feat.utils.view.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import java.util.Calendar
import java.util.Date

/**
 * The date wheel of the birth-date sheet: day, month and year spinners; [selectedDate] is the
 * date they show.
 */
class FeatDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val picker = DatePicker(context).also { addView(it) }

    var selectedDate: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(picker.year, picker.month, picker.dayOfMonth)
        }.time
        set(value) {
            val calendar = Calendar.getInstance().apply { time = value }
            picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
}
