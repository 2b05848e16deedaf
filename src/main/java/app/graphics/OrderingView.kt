package app.graphics

import androidx.compose.ui.graphics.Color

/** Colour constants as packed longs (Java can't hold the Color value class). */
object OrderingView {
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
