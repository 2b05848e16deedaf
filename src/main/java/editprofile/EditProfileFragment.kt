/*
 * Shows and edits a customer profile: the presenter loads the data and calls back into
 * showCustomerLoad, while the text watchers, the gender radio listener and the date picker write
 * user input into the presenter's shared formState. All clicks go through one onClick. The toolbar
 * goes back, the save button starts a save in the presenter, and the birth-date field opens a
 * child DatePickerDialogFragment whose listener is set in onAttachFragment. Validation failures
 * arrive as the show...Invalid calls, which set field errors, and each later edit clears the
 * matching error. Leaving posts a fragment result under RESULT_PROFILE_WAS_CHANGED: true after a
 * successful save, false on back.
 */
package editprofile

import ui.alert.AlertDialogFragment
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.setFragmentResult
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import app.ui.binding.FragmentEditProfileBinding
import com.pelraro.feat.ui.profileedit.EditProfilePresenter
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import common.postEvent
import common.FragmentRef
import kotlin.reflect.KProperty
import app.datepicker.DatePickerDialogFragment
import events.AppEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.catalog.model.Appointment
import app.catalog.model.Gender
import app.catalog.model.PhoneCountry
import moxy.ktx.moxyPresenter
import moxy.presenterScope

class EditProfileFragment : BaseMvpFragment(R.layout.fragment_edit_profile), EditProfileView, View.OnClickListener, FragmentOnAttachListener {

    override val fragmentTag: String = TAG

    interface SaveListener {
        fun onSave()
    }

    companion object {
        private const val TAG = "EditProfileFragment"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_PROFILE_WAS_CHANGED = "EXTRA_PROFILE_WAS_CHANGED"
        const val RESULT_PROFILE_WAS_CHANGED = "REQUEST_KEY_PROFILE_WAS_CHANGED"

        /** The delegated-property table the gender listener reads (Kotlin keeps its own private). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    /**
     * Callback that receives the alert it must close. It stores the chosen date in the presenter's
     * formState, shows that date in the birth-date field, then dismisses the alert with state loss
     * allowed, so the dismissal does not fail after the host's state has been saved.
     */
    class DatePickedHandler(
        private val fragment: EditProfileFragment,
        private val date: Date
    ) : (AlertDialogFragment) -> Unit {

        override fun invoke(alert: AlertDialogFragment) {
            val presenter = fragment.presenter
            val profile = presenter.formState

            profile.birthday = date
            fragment.showBirthDate(date)

            alert.dismissAllowingStateLoss()
        }
    }

    /**
     * Called only when the bottom-sheet drag handle is tapped; while it is null that tap does
     * nothing.
     */
    var listener: SaveListener? = null

    val presenter by moxyPresenter { EditProfilePresenter() }

    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listens for child attaches so that every DatePickerDialogFragment added to
        // childFragmentManager gets this fragment as its listener, whether onClick showed it or
        // the manager restored it.
        childFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.setOnClickListener(this@EditProfileFragment)
            bottomSheetDragHandler.setOnClickListener(this@EditProfileFragment)
            tilBirthDate.setOnClickListener(this@EditProfileFragment)
            etPhoneNumber.setOnClickListener(this@EditProfileFragment)
            btnSave.setOnClickListener(this@EditProfileFragment)

            // Each watcher below writes straight into presenter.formState on every edit and clears
            // that field's error. An emptied field stores null rather than an empty string.
            etEditProfileName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    presenter.formState.fullName.firstName = s?.toString().takeIf { it.isNullOrEmpty().not() }
                    tilName.isErrorEnabled = false
                }
            })

            etEditProfileLastname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    presenter.formState.fullName.lastName = s?.toString().takeIf { it.isNullOrEmpty().not() }
                    tilSurname.isErrorEnabled = false
                }
            })

            etEditProfileEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The email text goes into formState.name and is trimmed only after the empty
                    // check. So " x " becomes "x", but a field holding only spaces becomes an
                    // empty string, not null.
                    presenter.formState.name = s?.toString().takeIf { it.isNullOrEmpty().not() }?.trim()
                    tilEmail.isErrorEnabled = false
                }
            })

            rgGenderContainer.setOnCheckedChangeListener(GenderRadioListener(this@EditProfileFragment))
        }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is DatePickerDialogFragment) {
            fragment.listener = FragmentRef(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports the screen opening on each onCreate, using the localized screen name.
        postEvent(AppEvent.OpenScreenEvent(getString(R.string.screen_edit_profile)))
    }

    override fun onClick(v: View) {
        val id = v.id

        when (id) {
            binding.toolbar.id -> {
                handleBack()
            }
            // The save button saves through the presenter. Tapping the drag handle only
            // notifies the listener, which opens account deletion.
            binding.btnSave.id -> {
                val presenter = presenter

                // a save already in progress is not started again
                if (!presenter.isSaving) {
                    // The save runs in the presenter's scope rather than this fragment's, so its
                    // lifetime follows the presenter.
                    presenter.presenterScope.launch { presenter.saveCustomer() }
                }
            }
            binding.tilBirthDate.id -> {
                // Only the tag is read from this throwaway instance. The lookup below keeps a
                // second tap from stacking another picker while one is already showing.
                val tag = DatePickerDialogFragment().dialogTag

                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    val title: String = requireContext().getString(R.string.profile_birth_date_title)
                    val birthday: Date? = presenter.formState.birthday

                    val dialog = DatePickerDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString(EXTRA_TITLE, title)
                            // The current birthday is passed as epoch milliseconds, and only when
                            // one is set.
                            if (birthday != null) {
                                putLong("DATE_PICKER_START_DATE", birthday.time)
                            }
                        }
                    }

                    dialog.showDialog(childFragmentManager)
                }
            }
            binding.bottomSheetDragHandler.id -> {
                listener?.onSave()
            }
        }
    }

    /**
     * Each show...Invalid method turns on its field's error with a fixed string. The matching text
     * watcher, or showBirthDate for the birth date, turns the error off again.
     */
    override fun showNameInvalid() {
        binding.tilName.apply {
            isErrorEnabled = true
            error = getString(R.string.profile_name_invalid)
        }
    }

    override fun showLastNameInvalid() {
        binding.tilSurname.apply {
            isErrorEnabled = true
            error = getString(R.string.profile_last_name_invalid)
        }
    }

    override fun showEmailInvalid() {
        binding.tilEmail.apply {
            isErrorEnabled = true
            error = getString(R.string.profile_email_invalid)
        }
    }

    override fun showBirthdayDateInvalid() {
        binding.tilBirthDate.apply {
            isErrorEnabled = true
            error = getString(R.string.profile_birth_date_invalid)
        }
    }

    override fun showCustomerDataSaved() {
        setFragmentResult(
            requestKey = RESULT_PROFILE_WAS_CHANGED,
            result = bundleOf(EXTRA_PROFILE_WAS_CHANGED to true)
        )

        Toast.makeText(requireContext(), R.string.profile_data_saved, Toast.LENGTH_LONG).show()
        // Calls the base handleBack, not this class's override, so the true result set above is
        // not replaced by false.
        super.handleBack()
    }

    /**
     * Fills the form from the loaded customer. A null customer clears the text fields and gender
     * and leaves the birth date empty and editable. Because setText fires the text watchers,
     * formState is rewritten from these same values.
     */
    override fun showCustomerLoad(customer: Appointment?, selectedCountryCode: PhoneCountry) {
        binding.apply {
            etEditProfileName.setText(customer?.profile?.firstName)
            etEditProfileLastname.setText(customer?.profile?.lastName)

            // Gender is read from customer.status. Anything other than MALE or FEMALE, null
            // included, leaves no radio button checked.
            when (customer?.status) {
                Gender.MALE -> rgGenderContainer.check(R.id.rb_male)
                Gender.FEMALE -> rgGenderContainer.check(R.id.rb_female)
                else -> rgGenderContainer.clearCheck()
            }

            // When endTime is set, it is shown as the birth date and the field is locked with its
            // calendar icon removed. Without it, startTime is shown and the field stays clickable,
            // so the picker can still be opened.
            customer?.endTime.let { endTime ->
                if (endTime == null) {
                    showBirthDate(customer?.startTime)

                    tilBirthDate.apply {
                        isEnabled = true
                        setEndIconResource(R.drawable.ic_calendar)
                    }
                } else {
                    showBirthDate(endTime)

                    tilBirthDate.apply {
                        isEnabled = false
                        endIconDrawable = null
                    }
                }

                val result = customer?.let {
                    val phoneNumber = it.phoneNumber
                    val formatter = Mask(selectedCountryCode.phoneMask, emptyList())

                    // The raw number is run through the selected country's phone mask, with the
                    // caret at the last occurrence of the number's final character and forward
                    // gravity with autocompletion on. Only the formatted text is kept.
                    formatter.apply(
                        CaretString(
                            phoneNumber,
                            phoneNumber.lastIndexOf(phoneNumber.last()),
                            CaretString.CaretGravity.FORWARD(true)
                        )
                    ).formattedText.string
                }

                etPhoneNumber.setText(result)
            }

            etEditProfileEmail.setText(customer?.address)
            svEditProfileContent.visibility = View.VISIBLE
            // The moderation notice appears only when the customer has a reference; a null
            // customer hides it.
            tvEditProfileModerationAlert.visibility = if (customer?.reference == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Going back reports that the profile was not changed.
     */
    override fun handleBack() {
        setFragmentResult(
            requestKey = RESULT_PROFILE_WAS_CHANGED,
            result = bundleOf(EXTRA_PROFILE_WAS_CHANGED to false)
        )
        super.handleBack()
    }

    override fun showProgress(show: Boolean) {
        binding.apply {
            pbEditProfileProgressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Used by showCustomerLoad and DatePickedHandler. A non-null date is shown as two-digit day,
     * two-digit month and four-digit year, separated by dots, and clears any birth-date error.
     * Null only empties the text.
     */
    internal fun showBirthDate(date: Date?) {
        if (date == null) {
            binding.tilBirthDate.text = null
        } else {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val birthday = dateFormat.format(date)

            binding.tilBirthDate.apply {
                text = birthday
                setErrorEnabled(false)
            }
        }
    }
}
