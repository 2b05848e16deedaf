// Stand-in for the phone-mask library (input masks), which no registry serves: only the members the app calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Stand-in for input-mask-android's text watcher (see CaretString): formats the field with
 * [primaryFormat] after each change and tells [valueListener] the digits entered and whether the
 * mask is filled.
 */
open class MaskedTextChangedListener(
    val primaryFormat: String,
    val field: EditText,
    var valueListener: ValueListener? = null,
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    var autocomplete: Boolean = true

    private val mask = Mask(primaryFormat, emptyList())
    private var editing = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        deleting = count < before
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        // Deleting keeps the caret where it is, so no fixed characters are added back.
        val result = mask.apply(CaretString(s.toString(), s.length, CaretString.CaretGravity.FORWARD(autocomplete && !deleting && s.isNotEmpty())))
        val formatted = result.formattedText.string
        editing = true
        if (formatted != s.toString()) {
            s.replace(0, s.length, formatted)
        }
        editing = false
        valueListener?.onTextChanged(result.complete, result.extractedValue, formatted)
    }
}
