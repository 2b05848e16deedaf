/*
 * Finds the delivery zone for a location within a branch. It sends the latitude, longitude and
 * branch id, then maps the result to a zone entity.
 */
package app.remote.impl

import app.network.headers.MobileApiService
import delivery.DeliveryZone
import app.remote2.DeliveryZoneApi
import app.remote2.LocationEntity
import com.pelraro.remote.model.response.DeliveryZoneResponse
import shop.config.Branch

class DeliveryZoneApiImpl(
    private val api: MobileApiService,
) : DeliveryZoneApi {
    override suspend fun getDeliveryZoneByLocationAndCity(location: LocationEntity, city: Branch): DeliveryZone {
        return DeliveryZoneResponse.EntityMapper().mapToEntity(
            api.getDeliveryZone(location.latitude, location.longitude, city.id).result
        )
    }
}
