/*
 * Shows a bottom sheet with a date picker, optionally pre-filled from the arguments, and hands the
 * confirmed date to an EditProfileFragment reached through the listener. onViewCreated wires both
 * buttons to onClick and fills in the label and start date. On confirm, a first birthday goes
 * straight into the form state; a replacement first asks through an alert dialog. The sheet
 * dismisses itself after confirm, and the calendar icon simply closes it.
 */
package app.datepicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import app.ui.binding.DatePickerBinding as FragmentDatePickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.FragmentRef
import editprofile.EditProfileFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DatePickerDialogFragment : BaseBottomSheetFragment(), View.OnClickListener {

    val dialogTag: String = "DatePickerDialogFragment"
    private val binding: FragmentDatePickerBinding by viewBinding(FragmentDatePickerBinding::bind)

    override val fragmentTag: String
        get() = dialogTag

    /**
     * When this is null, confirm only dismisses. Its b must be an EditProfileFragment, or the cast
     * throws.
     */
    var listener: FragmentRef<*>? = null

    override fun onClick(v: View) {
        when (v.id) {
            binding.confirmButton.id -> {
                var myBirthDate = binding.datePicker.selectedDate

                listener?.run {
                    (b as EditProfileFragment).run {
                        // A first birthday is stored and shown at once, without asking.
                        if (presenter.formState.birthday == null) {
                            presenter.formState.birthday = myBirthDate
                            showBirthDate(myBirthDate)
                        } else {
                            // A date is already set, so ask before replacing it
                            val formattedDate = SimpleDateFormat(
                                "dd.MM.yyyy",
                                Locale.getDefault()
                            ).format(myBirthDate)
                            val context = requireContext()
                            val builder = alertDialogs.newBuilder(context)
                            builder.iconRes = R.drawable.ic_egg
                            builder.title = getString(R.string.reward_exchange_date_changing)
                            builder.message = getString(
                                R.string.reward_exchange_date_changing_default,
                                formattedDate
                            )
                            builder.positiveText = getString(R.string.apply)
                            // The handler gets the fragment and the picked date. formState is not
                            // changed on this path, so the old birthday stays until the handler
                            // runs.
                            builder.positiveListener = EditProfileFragment.DatePickedHandler(this, myBirthDate)
                            builder.negativeText = getString(R.string.cancel)
                            builder.negativeListener = null
                            val dialog = builder.build()
                            // childFragmentManager here belongs to the EditProfileFragment
                            // receiver, so the dialog outlives the dismiss below.
                            dialog.show(childFragmentManager, dialog.tagName)
                        }

                    }

                }
                // This runs right after the dialog is shown, without waiting for its answer.
                dismiss()
            }
            binding.calendarIcon.id -> dismiss()
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet opens fully expanded instead of peeking.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The viewBinding delegate binds to this inflated view.
        return inflater.inflate(R.layout.fragment_date_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener(this)
        binding.calendarIcon.setOnClickListener(this)
        // With no title argument, the label falls back to the apply string.
        binding.dateLabel.text = arguments?.getString("EXTRA_TITLE")
            ?: requireContext().getString(R.string.apply)

        // A missing key yields -1, which means "no start date". Any other value, even 0L for the
        // epoch, preselects that date.
        val long = arguments?.getLong("DATE_PICKER_START_DATE", -1L)

        if (long != null && long != -1L) {
            binding.datePicker.selectedDate = Date(long)
        }
    }
}
