package styleable

import com.pelraro.feat.R

/**
 * Attribute array SelectableTextField reads (R.styleable.SelectableTextField under the name the view uses; the
 * five android: attributes come first by id, then the field's own in res/values/compose.xml, whose names sort
 * in the order the view reads them).
 */
object StyleableAttrs {
    @JvmField
    val selectableAttrs: IntArray = R.styleable.SelectableTextField
}
