// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package g9

import h9.LogoOptions
import h9.ShapeOptions

/**
 * QR stand-in (see d9.QrData): how a code is drawn: the margin as a fraction of the side, an
 * optional logo and the module shapes and colours.
 */
class QrOptions(
    val margin: Float,
    val logo: LogoOptions?,
    val shapes: ShapeOptions,
) {
    class Builder {
        var margin: Float = 0f
        var logo: LogoOptions? = null
        private var shapes: ShapeOptions = ShapeOptions()

        fun setShape(shapes: ShapeOptions): Builder = apply { this.shapes = shapes }

        fun build(): QrOptions = QrOptions(margin, logo, shapes)
    }
}
