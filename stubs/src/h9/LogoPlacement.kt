package h9

/** QR stand-in (see d9.QrData): where the logo goes; DEFAULT is the centre of the code. */
enum class LogoPlacement { DEFAULT }
