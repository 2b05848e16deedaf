package h9

import android.graphics.Color

/** QR stand-in (see d9.QrData): the colours of the code's dark modules and of the background. */
class ColorOptions(
    val dark: Int = Color.BLACK,
    val light: Int = Color.WHITE,
)
