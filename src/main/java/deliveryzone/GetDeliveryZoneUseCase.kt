package deliveryzone

import deliveryzone.api.DeliveryZoneApi

/** The delivery zone a point of a city falls in (app.remote.impl.DeliveryZoneApiImpl). */
class GetDeliveryZoneUseCase(@JvmField val repository: DeliveryZoneApi)
