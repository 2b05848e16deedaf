package deliveryzone.api

import delivery.DeliveryZone
import location.LocationEntity
import shop.config.Branch

/** The delivery zone a point of a city falls in. Implemented by app.remote.impl.DeliveryZoneApiImpl. */
interface DeliveryZoneApi {
    suspend fun getDeliveryZoneByLocationAndCity(location: LocationEntity, city: Branch): DeliveryZone
}
