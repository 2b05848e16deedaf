package res

import com.pelraro.feat.R

/** Attribute arrays MaterialProgressButton (index 0: the spinner colour) and FeatMapMarkerView read. */
object StyleableAttrs {
    @JvmField
    val progressButtonAttrs: IntArray = R.styleable.MaterialProgressButton

    @JvmField
    val mapMarkerAttrs: IntArray = R.styleable.FeatMapMarkerView
}
