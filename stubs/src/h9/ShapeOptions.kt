package h9

/** QR stand-in (see d9.QrData): how the modules are drawn; square modules in [colors]. */
class ShapeOptions(val colors: ColorOptions = ColorOptions())
