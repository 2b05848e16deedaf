/*
 * Bottom-sheet dialog that shows a picker of order time slots and reports the chosen time to
 * whoever set host2. An OrderTimePickerPresenter is bound through Moxy, and its view-state calls
 * arrive here as showProgress, which toggles the spinner, and showDate, which fills the picker and
 * installs its day and time label formatters. The confirm button passes the picker's selected time
 * to host2, if set, and closes the sheet. The close button only closes it.
 */
package app.timepicker

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.LocaleListCompat
import app.catalog.model.TimeSlots
import app.common.buildMinuteRange
import app.common.getLocalizedString
import app.common.isToday
import app.common.isTomorrow
import app.dateformat.DateFormatter
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentTimePickerBinding
import com.pelraro.feat.ui.timepicker.OrderTimePickerPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.ktx.moxyPresenter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimePickerDialogFragment()
    : BaseBottomSheetFragment(), DateView, View.OnClickListener {
    val dialogTag = "TimePickerDialogFragment"
    override val fragmentTag: String get() = dialogTag

    private val presenter: OrderTimePickerPresenter by moxyPresenter { OrderTimePickerPresenter() }

    private val binding by viewBinding(FragmentTimePickerBinding::bind)
    /** timeslot listener of caller */
    var host2: ((Date) -> Unit)? = null

    private val timePattern = getLocalizedString(R.string.datetime_pattern_time)
    private val dayPattern = getLocalizedString(R.string.datetime_pattern_range_day)
    /**
     * Takes the first locale of the default locale list, falling back to Locale.getDefault() when
     * that entry is null.
     */
    private val locale = LocaleListCompat.getDefault()[0] ?: Locale.getDefault()
    private val timeZone = TimeZone.getDefault()
    private val dateTimeFormatter = DateFormatter(locale, timeZone)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens fully expanded, and with skipCollapsed set a downward drag hides the sheet instead
        // of stopping at the collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /*
        * just to prevent inflating the layout to the container
        * */
        return inflater.inflate(R.layout.fragment_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
    }

    /**
     * Called with loaded slots: times feed the picker, and count becomes the minute step for the
     * range labels.
     */
    override fun showDate(timeIntervals: TimeSlots, showNowLabel: Boolean) {
        binding.picker.setRawData(timeIntervals.times)
        binding.picker.dateFormatter = {
            when {
                it.time.isToday() -> getString(R.string.common_time_today)
                it.time.isTomorrow() -> getString(R.string.common_time_tomorrow)
                else -> dateTimeFormatter.formatDate(it.time, timePattern)
            }
        }

        val minStep = timeIntervals.count
        // Builds each time label. i is the entry's index, so only the first entry can get the
        // ready label, and only when its date is today and showNowLabel is set.
        binding.picker.timeFormatter = { it, date, i ->
            val isHurry = i == 0
            when {
                date.time.isToday() && isHurry && showNowLabel -> getString(R.string.order_menu_select_time_ready)
                // A non-zero step turns the time into a start/end pair from buildMinuteRange. With
                // a step of 0 no range is built and the time is formatted on its own.
                minStep != 0 -> {
                    val range = buildMinuteRange(it, minStep, dayPattern, dateTimeFormatter)
                    getString(R.string.datetime_range_select_time, range.first, range.second)
                }
                else -> dateTimeFormatter.formatDate(it.time, dayPattern)
            }
        }
        // The content stays hidden until the slots arrive.
        binding.llTimePickerContent.visibility = View.VISIBLE
    }


    override fun showProgress(progress: Boolean) {
        binding.pbTimePickerProgress.visibility = if (progress) View.VISIBLE else View.GONE
    }


    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> {
                // Reports the selection before dismissing. With no host2 set, the sheet just
                // closes.
                host2?.invoke(binding.picker.selectedTime);
                dismiss();
            }

            R.id.close_button -> {
                dismiss();
            }
        }
    }

}
