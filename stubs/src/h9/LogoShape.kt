package h9

/** QR stand-in (see d9.QrData): the shape of the logo's area; the default is a square. */
open class LogoShape
