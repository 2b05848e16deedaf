package geodata

/** The map presenter's location store over its source (the app context); the presenter reads nothing of it. */
class LocationRepository(@JvmField val source: Any)
