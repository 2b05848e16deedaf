/*
 * Runs the phone sign-in flow as a container of child screens. It swaps the phone-entry,
 * code-entry and country-picker fragments into R.id.auth_root and passes their callbacks to the
 * presenter. Phone and code screens get this fragment as their listener when they attach to
 * childFragmentManager, so the registration in onAttach must come before any child is added. The
 * presenter answers through the PhoneAuthView methods. These either cache country and legal data
 * for later screens, or reach into the binding of whatever childFragmentManager reports as primary
 * navigation fragment to show errors and timer text. Data for a child is posted as a fragment
 * result on the activity's fragment manager before that child is shown.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.auth.codeentry.AuthCodeFragment
import app.catalog.model.LegalDocument
import app.catalog.model.PhoneCountry
import app.extensions.replaceFragment
import app.ui.base.BaseMvpFragment
import auth.countrycode.ui.AuthCountryCodeFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAuthMainBinding
import com.pelraro.feat.ui.auth.AuthMainPresenter
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import ui.auth.phone.AuthPhoneFragment

class AuthMainFragment : BaseMvpFragment(R.layout.fragment_auth_main), PhoneAuthView, FragmentOnAttachListener, AuthPhoneFragment.Listener, AuthCodeFragment.AuthCodeListener {

    private val screenTag = "AuthMainFragment"

    /**
     * Last country pushed by the presenter. It stays null until showCountryCode runs, and
     * openAuthPhone forwards it as it is, null included.
     */
    private var countryCode: PhoneCountry? = null

    /**
     * Legal documents pushed by the presenter. They are null until showLegalDocuments runs and are
     * forwarded unchanged by openAuthPhone.
     */
    private var legalDocuments: LegalDocument? = null

    private val binding by viewBinding { fragment: Fragment -> FragmentAuthMainBinding.bind(fragment.requireView()) }

    private val presenter by moxyPresenter { AuthMainPresenter() }

    /**
     * Told when sign-in succeeds. A null listener only skips that call; the fragment result in
     * showAuthSuccess is still sent.
     */
    var listener: QrCodeListener? = null

    interface QrCodeListener {
        fun onQrCodeRequested()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering here, before any child attaches, lets onAttachFragment wire each phone or
        // code screen back to this fragment.
        childFragmentManager.addFragmentOnAttachListener(this@AuthMainFragment)
    }

    /**
     * Other children, such as the country picker, get no listener here.
     */
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        if (fragment is AuthPhoneFragment) {
            fragment.listener = this@AuthMainFragment
        } else if (fragment is AuthCodeFragment) {
            fragment.listener = this@AuthMainFragment
        }
    }

    override fun resendCode(phone: String) {
        // The isLoading check drops repeated requests while an auth or verify call is running, so
        // a resend in that window does nothing.
        if (!presenter.isLoading) {
            presenter.auth(phone)
        }
    }

    override fun showCountryCode(countryCodeViewModel: PhoneCountry) {
        this.countryCode = countryCodeViewModel
    }

    override fun showAuthInvalidPhone() {
        // Acts only when the phone screen is the primary fragment; otherwise the error is dropped.
        val authPhoneFragment = childFragmentManager.primaryNavigationFragment
        if (authPhoneFragment is AuthPhoneFragment) {
            authPhoneFragment.binding.phoneEditText.setErrorEnabled(true)
            authPhoneFragment.binding.phoneEditText.setErrorText(authPhoneFragment.requireContext().getString(R.string.valid_phone_hint))
        }
    }

    override fun showAuthCodeSent(phone: String, countryCodeViewModel: PhoneCountry) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_COUNTRY_CODE", countryCodeViewModel)
        // The country is posted before the code screen is created, so a listener for this key on
        // the activity manager receives it once that screen starts.
        requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY_AUTH_CODE_COUNTRY_CODE", bundle)

        val fragment = AuthCodeFragment().apply {
            arguments = Bundle().apply { putString("extra_auth_phone", phone) }
        }
        // Added to the back stack, so Back leaves code entry.
        replaceChildFragment(fragment, true)
    }

    override fun onCodeEntered(code: String) {
        if (!presenter.isLoading) {
            presenter.verify(code)
        }
    }

    override fun showAuthSuccess() {
        (requireView().context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(requireView().applicationWindowToken, 0)
        listener?.onQrCodeRequested()
        // Bundle.EMPTY: the result carries no data, only the signal.
        requireActivity().supportFragmentManager.setFragmentResult("OPEN_QR_CODE_AUTH_REQUEST_KEY", Bundle.EMPTY)
    }

    override fun showLegalDocuments(legalDocumentsViewModel: LegalDocument) {
        this.legalDocuments = legalDocumentsViewModel
    }

    override fun showAuthInvalidCode() {
        val fragment = childFragmentManager.primaryNavigationFragment
        if (fragment is AuthCodeFragment) {
            // Shows the error only if the code screen is the primary fragment.
            fragment.binding.tvAuthCodeError.visibility = View.VISIBLE
        }
    }

    override fun showTimerFinish() {
        val fragment = childFragmentManager.primaryNavigationFragment
        if (fragment is AuthCodeFragment) {
            // Drops the countdown from the label and ends the button's progress state.
            fragment.binding.submitButton.text = fragment.getString(R.string.received_code_auth_code_hint)
            fragment.binding.submitButton.updateProgressState(false)
        }
    }

    override fun showTimerTick(secondsUntilFinished: String) {
        val fragment = childFragmentManager.primaryNavigationFragment
        if (fragment is AuthCodeFragment) {
            // The formatted seconds string from the presenter is placed into the label on each
            // tick.
            fragment.binding.submitButton.text = fragment.getString(R.string.received_code_auth_code_hint_with_timer, secondsUntilFinished)
        }
    }

    override val fragmentTag: String get() = screenTag

    fun replaceChildFragment(fragment: BaseMvpFragment, addToBackStack: Boolean) {
        // Each child is tagged with its own fragmentTag.
        childFragmentManager.replaceFragment(R.id.auth_root, fragment, fragment.fragmentTag, addToBackStack)
    }


    override fun openAuthPhone() {
        val countryCodeBundle = Bundle()
        countryCodeBundle.putParcelable("EXTRA_COUNTRY_CODE", countryCode)

        val legalDocumentsBundle = Bundle()
        legalDocumentsBundle.putParcelable("EXTRA_LEGAL_DOCUMENTS", legalDocuments)

        requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY_AUTH_PHONE_COUNTRY_CODE", countryCodeBundle)
        requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY_AUTH_PHONE_LEGAL_DOCUMENTS", legalDocumentsBundle)

        // Not added to the back stack, so Back does not return to the screen it replaced.
        replaceChildFragment(AuthPhoneFragment(), false)
    }

    override fun onCountrySelected(countryCodeViewModel: PhoneCountry?) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_COUNTRY_CODE", countryCodeViewModel)
        // The given country, possibly null, is posted before the picker opens with
        // EXTRA_FROM_ORDERING set to false.
        requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY_COUNTRY_CODE", bundle)

        val args = Bundle()
        args.putBoolean("EXTRA_FROM_ORDERING", false)
        val authCountryCodeFragment = AuthCountryCodeFragment().apply { arguments = args }
        replaceChildFragment(authCountryCodeFragment, true)
    }

    override fun onPhoneSubmitted(phone: String?) {
        if (!presenter.isLoading) {
            // A null phone becomes an empty string, so the presenter always receives a non-null
            // value.
            presenter.auth(phone.orEmpty())
        }
    }
}
