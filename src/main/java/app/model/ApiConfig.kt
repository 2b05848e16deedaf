package app.model

/** MainFragment's name for a cart line (a dish or a build-your-own product). */
typealias ApiConfig = menu.Product
