/*
 * Combines a country flag, a masked phone input, a chevron and an error line in one inflated
 * layout. The constructor inflates the layout and keeps references to its children, and the public
 * setters then work on those references. setPhoneMask swaps the mask watcher on the input and can
 * prefill a formatted number. The error line's visibility depends on a flag set by setErrorEnabled
 * and is only applied when setErrorText runs.
 */
package com.pelraro.feat.utils.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelraro.feat.R
import common.toFlagEmoji
import com.redmadrobot.inputmask.helper.Mask
import logging.LoggerHolder
import com.redmadrobot.inputmask.model.CaretString
import resources.StyleableAttrs
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PhoneEditText : LinearLayout {

    var etPhone: AppCompatEditText? = null

    var tvCountryFlag: AppCompatTextView? = null

    private var maskWatcher: MaskedTextChangedListener? = null

    private var errorContainer: LinearLayoutCompat? = null

    private var errorTextView: AppCompatTextView? = null

    var vChevron: AppCompatImageView? = null

    private var errorVisible: Boolean = false

    private var mask: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Any failure while inflating or reading attributes is logged and swallowed, leaving the
        // child fields null; every method uses safe calls and so does nothing in that case.
        try {
            View.inflate(context, R.layout.view_phone_edit_text, this)

            with(context.obtainStyledAttributes(attrs, StyleableAttrs.PhoneEditText, 0, 0)) {

                tvCountryFlag = findViewById(R.id.tv_country_flag)

                etPhone = findViewById(R.id.et_phone)

                vChevron = findViewById(R.id.iv_chevron)

                errorContainer = findViewById(R.id.ll_error_container)

                errorTextView = findViewById(R.id.tv_error_text)

                getString(2)

                recycle()
            }
        } catch (e: Exception) {
            e.message
            LoggerHolder.logger?.logError("PhoneEditText", e)
        }
    }

    fun setCountryFlag(iso: String?) {
        tvCountryFlag?.apply {
            // A null ISO code clears the flag text.
            text = iso?.toFlagEmoji()
        }
        invalidate()
    }

    fun setErrorText(errorText: String = "") {
        errorTextView?.apply {
            // Visibility comes from the flag set by setErrorEnabled, so that call must come first
            // for a change to show.
            visibility = if (errorVisible) View.VISIBLE else View.GONE
            setText(errorText)
        }

        orientation = VERTICAL
        background = null
        invalidate()
    }

    fun setErrorEnabled(isEnabled: Boolean) {
        errorContainer?.setEnabled(!isEnabled)
        // Only stored here; the error text view is not shown or hidden until the next setErrorText
        // call.
        errorVisible = isEnabled
    }

    fun setPhoneMaskAutocomplete(isAutocomplete: Boolean) {
        maskWatcher?.autocomplete = isAutocomplete
    }

    fun setPhoneMask(phoneMask: String, phonePrefix: String, phoneNumber: String? = null) {
        etPhone?.apply {

            mask = phoneMask
            // The previous watcher is detached first so two masks never format the same field.
            maskWatcher?.let(::removeTextChangedListener)
            maskWatcher = MaskedTextChangedListener(
                mask,
                this,
            ).apply {
                autocomplete = true
            }

            // The given number is formatted through the mask with the caret at its end, and the
            // text is set before the new watcher is attached so the watcher does not process it; a
            // null or empty number clears the field.
            setText(
                if (!phoneNumber.isNullOrEmpty()) Editable.Factory.getInstance().newEditable(
                    Mask(mask, emptyList()).apply(
                        CaretString(
                            phoneNumber,
                            phoneNumber.length,
                            CaretString.CaretGravity.FORWARD(true)
                        )
                    ).formattedText.string
                ) else Editable.Factory.getInstance().newEditable("")
            )

            maskWatcher?.let(::addTextChangedListener)
            hint = phonePrefix
        }
        invalidate()
    }
}
