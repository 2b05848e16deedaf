// Stand-in for the QR-drawable library, which no registry serves, under the R8 names the QR card calls (codes encoded by ZXing).
package h9

/** QR stand-in (see d9.QrData): how the modules are drawn; square modules in [colors]. */
class ShapeOptions(val colors: ColorOptions = ColorOptions())
