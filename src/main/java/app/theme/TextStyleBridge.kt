@file:JvmName("TextStyleBridge")

package app.theme

import K0.textUnitOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Bridge for TextStyle's constructor (the obfuscated TextStyle of package w0), which Java can't call: it takes value
 * classes and defaults. Colour and units arrive packed as longs; bit 0 of the mask leaves the colour
 * unspecified.
 */
fun textStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    fontFeatureSettings: String?,
    unused: Any?,
    lineHeight: Long,
    mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = textUnitOf(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle as FontStyle?,
    fontFamily = fontFamily,
    letterSpacing = textUnitOf(letterSpacing),
    fontFeatureSettings = fontFeatureSettings,
    lineHeight = textUnitOf(lineHeight),
)
