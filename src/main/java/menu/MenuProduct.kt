package menu

/** The catalog's name for a cart line (a dish or a build-your-own product). */
typealias MenuProduct = Product
