/*
 * A phone-number entry screen for sign-in. Views are bound lazily through FragmentViewBinding.
 * Country and legal-document data arrive as fragment results on the activity's fragment manager
 * and are kept in fields. The submit button checks only that the field is non-empty, then passes
 * the number to the host-supplied Listener. Tapping the flag or chevron passes the stored country
 * to the Listener. Each resume refocuses the field, asks for the keyboard and redraws the legal
 * links from whatever documents have been received so far.
 */
package ui.auth.phone

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.catalog.model.LegalDocument
import app.catalog.model.PhoneCountry
import app.common.sendEvent
import app.common.ApplicationProvider
import app.text.LinkedTextFormatter
import app.ui.base.BaseMvpFragment
import app.ui.binding.ResourceHolder
import com.pelraro.feat.R
import app.ui.binding.PhoneBinding as FragmentAuthPhoneBinding
import com.pelraro.feat.ui.auth.phoneentry.AuthPhonePresenter
import com.pelraro.feat.utils.view.PhoneEditText
import com.google.android.material.button.MaterialButton
import events.AppEvent
import moxy.ktx.moxyPresenter

class AuthPhoneFragment :
    BaseMvpFragment(R.layout.fragment_auth_phone),
    View.OnClickListener {

    val screenName = "AuthPhoneFragment"
    override val fragmentTag: String
        get() = screenName

    private val presenter by moxyPresenter { AuthPhonePresenter() }

    // Binds the views by id and fails with the missing resource name if one is absent
    val binding: FragmentAuthPhoneBinding by FragmentViewBinding.create(this, { fragment: Fragment ->
        val view = fragment.requireView()
        // id tracks the lookup in progress, so the exception names the first missing view; if
        // button is found but phoneEditText is not, the message names phoneEditText.
        var id = R.id.button
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
        if (button != null) {
            id = R.id.phoneEditText
            val phoneEditText = ViewBindings.findChildViewById<PhoneEditText>(view, R.id.phoneEditText)
            if (phoneEditText != null) {
                id = R.id.textView
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textView)
                if (textView != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws
                    // ClassCastException instead of the NullPointerException below.
                    view as LinearLayout
                    return@create FragmentAuthPhoneBinding(view, button, phoneEditText, textView)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }, ResourceHolder.EMPTY)

    /**
     * Set by the host; while it is null, valid submits and country taps have no effect.
     */
    var listener: Listener? = null

    /**
     * Filled only by the country fragment result; until then, flag and chevron taps do nothing.
     */
    private var selectedCountry: PhoneCountry? = null
    private var legalDocuments: LegalDocument? = null

    private fun showLegalLinks() {
        // The source text is built even when no documents have arrived; in that case spannable is
        // null and the TextView is given no text.
        val source = LinkedTextFormatter.joinErrorItems(legalDocuments)
        val spannable = legalDocuments?.let {
            LinkedTextFormatter.linkify(
                source,
                it,
                ::openExternalLink,
                ContextCompat.getColor(ApplicationProvider.application, R.color.text_link),
            )
        }
        // Without LinkMovementMethod, the clickable spans from linkify would not react to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun openExternalLink(link: String) {
        // The link is encoded and then decoded before parsing, and the resulting URI is opened
        // with an ACTION_VIEW intent.
        val encoded = Uri.encode(link, "UTF-8")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(Uri.decode(encoded))
        requireContext().startActivity(intent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button -> {
                // Only emptiness is checked; if etPhone is null, text is null, so the error branch
                // runs.
                val text = binding.phoneEditText.etPhone?.text
                if (!text.isNullOrEmpty()) {
                    listener?.onPhoneSubmitted(binding.phoneEditText.etPhone?.text.toString())
                } else {
                    binding.phoneEditText.setErrorEnabled(true)
                    binding.phoneEditText.setErrorText(requireContext().getString(R.string.message_phone_error))
                }
            }
            // These ids belong to child views of PhoneEditText whose click listeners are set to
            // this fragment in onViewCreated.
            R.id.tv_country_flag, R.id.iv_chevron -> {
                val country = selectedCountry
                if (country != null) {
                    listener?.onCountrySelected(country)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, not on each resume.
        sendEvent(AppEvent.OpenScreenEvent(getString(R.string.screen_name_auth_phone)))
    }

    override fun onResume() {
        super.onResume()
        // SHOW_IMPLICIT is a request that the input method may ignore.
        binding.phoneEditText.etPhone?.requestFocus()
        val phoneEditText = binding.phoneEditText.etPhone
        if (phoneEditText != null) {
            val imm = phoneEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(phoneEditText, InputMethodManager.SHOW_IMPLICIT)
        }
        showLegalLinks()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_AUTH_PHONE_COUNTRY_CODE",
            this
        ) { requestKey, bundle ->
            selectedCountry = bundle.getParcelable("EXTRA_COUNTRY_CODE")
            // The mask changes only for a non-null country, but the flag is always updated; if the
            // bundle lacks EXTRA_COUNTRY_CODE, the flag receives a null iso and the old mask
            // stays.
            selectedCountry?.let { binding.phoneEditText.setPhoneMask(it.phoneMask, it.phonePrefix, bundle.getString("extra_auth_phone")) }
            binding.phoneEditText.setCountryFlag(selectedCountry?.iso)
            binding.phoneEditText.etPhone?.requestFocus()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_AUTH_PHONE_LEGAL_DOCUMENTS",
            this
        ) { requestKey, bundle ->
            legalDocuments = bundle.getParcelable("EXTRA_LEGAL_DOCUMENTS")
            // Links are redrawn immediately here, and again by onResume on every later resume.
            binding.phoneEditText.etPhone?.requestFocus()
            showLegalLinks()
        }

        val viewBinding = binding
        viewBinding.button.setOnClickListener(this)
        val phoneEditText = viewBinding.phoneEditText
        phoneEditText.tvCountryFlag?.setOnClickListener(this)
        phoneEditText.vChevron?.setOnClickListener(this)
        // Any touch clears the error shown by onClick; returning false lets the field still handle
        // the touch for focus and cursor placement.
        phoneEditText.etPhone?.setOnTouchListener { _, _ ->
            viewBinding.phoneEditText.setErrorEnabled(false)
            false
        }
    }

    /**
     * Implemented by the host and assigned to listener; the phone string passed on is the field's
     * full text.
     */
    interface Listener {
        fun onPhoneSubmitted(phone: String?)

        fun onCountrySelected(country: PhoneCountry?)
    }
}
