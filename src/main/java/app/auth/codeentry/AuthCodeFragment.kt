/*
 * Runs the screen where the user types the SMS code sent to a phone number. The phone number comes
 * from the arguments, and events go to a listener set from outside: a four-digit code when it is
 * complete, or a resend request. On resume, the code field takes focus and the soft keyboard is
 * requested. A fragment result under one request key can replace the stored country and phone. The
 * country button sends both back under a different key and then navigates back.
 */
package app.auth.codeentry

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.dispatch
import app.catalog.model.PhoneCountry
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentAuthCodeBinding
import com.pelraro.feat.ui.auth.codeentry.AuthCodePresenter
import events.AppEvent
import moxy.ktx.moxyPresenter

class AuthCodeFragment : BaseMvpFragment(R.layout.fragment_auth_code),
    View.OnClickListener {

    /**
     * Callbacks for the host. Every call goes through a nullable listener, so nothing happens when
     * none is set.
     */
    interface AuthCodeListener {
        fun onCodeEntered(code: String)

        fun resendCode(phone: String)
    }

    override val fragmentTag: String = "AuthCodeFragment"

    private val presenter by moxyPresenter { AuthCodePresenter() }

    val binding by viewBinding(FragmentAuthCodeBinding::bind)

    /**
     * Shared by the result listener and onClick, so the country button hands back whichever value
     * was set last.
     */
    private var phone = ""
    private var countryCode: PhoneCountry? = null

    var listener: AuthCodeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppEvent.OpenScreenEvent(getString(R.string.screen_auth_code)).dispatch()
    }

    override fun onResume() {
        super.onResume()

        binding.pvAuthCode.requestFocus()
        val view = requireView()
        // The safe cast leaves manager null if the service is not an InputMethodManager, and then
        // no keyboard is requested.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.showSoftInput(binding.pvAuthCode, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to this fragment's lifecycle. The FragmentManager delivers results only once the
        // fragment is started, so a result replaces the argument phone read below. A result is
        // applied only when it carries the country key, and phone is updated only if that result
        // includes one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_AUTH_CODE_COUNTRY_CODE",
            this,
        ) { _, result ->
            if (result.containsKey("EXTRA_COUNTRY_CODE")) {
                result.getParcelable<PhoneCountry>("EXTRA_COUNTRY_CODE")
                    ?.let {
                        countryCode = it
                    }
                result.getString("extra_auth_phone")
                    ?.let {
                        phone = it
                        binding.phoneView.text = getString(R.string.fmt_sms_code_label, phone)
                    }
            }
        }

        // Without this argument the screen fails here instead of showing an empty number.
        phone = arguments?.getString("extra_auth_phone") ?: throw NullPointerException("phone must not be null")

        with(binding) {
            phoneView.text = getString(R.string.fmt_sms_code_label, phone)

            submitButton.setOnClickListener(this@AuthCodeFragment)

            countryButton.setOnClickListener(this@AuthCodeFragment)

            pvAuthCode.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        /* no-ops */
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        /* no-ops */
                    }

                    // Each edit hides the error label. For example, "1234" fires onCodeEntered,
                    // "12345" does not, and deleting back to "1234" fires it again.
                    override fun afterTextChanged(s: Editable?) {
                        tvAuthCodeError.visibility = View.INVISIBLE

                        // Submit once all four digits are entered
                        if (s?.length == 4) {
                            listener?.onCodeEntered(s.toString())
                        }
                    }
                },
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The submit button asks for the code to be resent rather than submitting it, and
            // shows progress on itself.
            R.id.submit_button -> {
                listener?.resendCode(phone)
                binding.submitButton.updateProgressState(true)
            }

            R.id.country_button -> {
                val res = Bundle().apply {
                    // countryCode may still be null if no result arrived, and it is stored as
                    // null.
                    putParcelable("EXTRA_COUNTRY_CODE", countryCode)
                    putString("extra_auth_phone", phone)
                }
                // This uses a different key from the one listened for above, so this fragment does
                // not receive its own result.
                requireActivity().supportFragmentManager.setFragmentResult("REQUEST_KEY_AUTH_PHONE_COUNTRY_CODE", res)

                handleBack()
            }

            else -> Unit
        }
    }
}
