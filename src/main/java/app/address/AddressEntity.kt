package app.address

import location.LocationEntity

/**
 * A delivery address as the app keeps it: the place id (null until saved as a customer place),
 * the search key, the display text and its details, the city, the street parts and the point.
 * The mappers fill it positionally, in this order.
 */
class AddressEntity(
    @JvmField val id: String?,
    @JvmField val key: String?,
    @JvmField val addressText: String?,
    @JvmField val details: String?,
    @JvmField val cityId: String?,
    @JvmField val street: String?,
    @JvmField val house: String?,
    @JvmField val isSelfPickup: Boolean,
    @JvmField val apartment: String?,
    @JvmField val entrance: String?,
    @JvmField val floor: String?,
    @JvmField val housing: String?,
    @JvmField val location: LocationEntity,
)
