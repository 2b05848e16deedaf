package geolocation

/** The map presenter's name for the user's location source. */
typealias LocationManager = LocationProvider
