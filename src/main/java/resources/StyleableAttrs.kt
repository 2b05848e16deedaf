package resources

import com.pelraro.feat.R

/**
 * Attribute arrays the custom views read with obtainStyledAttributes (R.styleable under the names the
 * views use; indices as each view reads them, the attrs named in that order in res/values/account.xml and compose.xml).
 */
object StyleableAttrs {
    @JvmField
    val PhoneEditText: IntArray = R.styleable.PhoneEditText

    @JvmField
    val PlaceholderLayout: IntArray = R.styleable.PlaceholderLayout

    @JvmField
    val MultiProgressBar: IntArray = R.styleable.MultiProgressBar

    @JvmField
    val SegmentedTabLayout: IntArray = R.styleable.SegmentedTabLayout
}
