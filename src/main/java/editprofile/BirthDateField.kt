package editprofile

import com.google.android.material.textfield.TextInputLayout

/** The text shown in a field (the birth date): its edit text's text, null when empty. */
var TextInputLayout.text: String?
    get() = editText?.text?.toString()
    set(value) {
        editText?.setText(value)
    }

/** Sets the field's end icon from a drawable resource. */
fun TextInputLayout.setEndIconResource(resId: Int) = setEndIconDrawable(resId)
