// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package h9

import android.graphics.drawable.Drawable

/**
 * QR stand-in (see d9.QrData): a logo drawn over the code, [size] as a fraction of the code's side,
 * on a cleared background area.
 */
class LogoOptions(
    val drawable: Drawable? = null,
    val size: Float = 0.2f,
    val shape: LogoShape = LogoShape(),
    val placement: LogoPlacement = LogoPlacement.DEFAULT,
)
