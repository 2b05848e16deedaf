package com.pelraro.feat.utils.view.pinview

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The sign-in code field: an edit field whose text paint the digit animation scales and fades.
 */
class FeatPinView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var textPaint: TextPaint? = paint
}
