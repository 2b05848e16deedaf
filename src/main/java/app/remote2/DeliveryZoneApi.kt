package app.remote2

/** The delivery-zone API under the name DeliveryZoneApiImpl imports. */
typealias DeliveryZoneApi = deliveryzone.api.DeliveryZoneApi

/** A point on the map, under the name DeliveryZoneApiImpl imports. */
typealias LocationEntity = location.LocationEntity
