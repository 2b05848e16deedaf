// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package h9

import android.graphics.Color

/** QR stand-in (see d9.QrData): the colours of the code's dark modules and of the background. */
class ColorOptions(
    val dark: Int = Color.BLACK,
    val light: Int = Color.WHITE,
)
