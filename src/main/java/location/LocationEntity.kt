package location

/** A point on the map, in degrees. */
class LocationEntity(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
)
