package com.pelraro.remote.model.common

import app.mapping.EntityMapper2
import location.LocationEntity

/**
 * A point as the server sends it, in degrees.
 */
class LocationResponse(
    val latitude: Double,
    val longitude: Double
) {
    class EntityMapper : EntityMapper2<LocationResponse, LocationEntity>() {
        override fun mapToEntity(from: LocationResponse): LocationEntity =
            LocationEntity(latitude = from.latitude, longitude = from.longitude)
    }
}
