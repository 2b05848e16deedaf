package res

import com.pelraro.feat.R

/** Attribute array MaterialProgressButton reads (index 0: the spinner colour). */
object StyleableAttrs {
    @JvmField
    val progressButtonAttrs: IntArray = R.styleable.MaterialProgressButton
}
