/*
 * Maps an address response into an AddressEntity. Only the mapToEntity direction is overridden,
 * and the entity is built from positional arguments.
 */
package com.pelraro.remote.model.response

import app.address.AddressEntity
import app.mapping.EntityMapper2

class AddressResponse(
    val key: String,
    val address: String?,
    val cityId: String,
    val street: String?,
    val house: String?,
    val location: Location,
) {

    class EntityMapper : EntityMapper2<AddressResponse, AddressEntity>() {

        /**
         * Fields the response lacks go in as null and one flag is fixed to false; key, cityId and
         * location are declared non-null, so they always carry values.
         */
        override fun mapToEntity(from: AddressResponse): AddressEntity =
            AddressEntity(
                null,
                from.key,
                from.address,
                null,
                from.cityId,
                from.street,
                from.house,
                false,
                null,
                null,
                null,
                null,
                location.LocationEntity(
                    from.location.latitude,
                    from.location.longitude
                )
            )
    }

    /**
     * Coordinates copied as-is into location.LocationEntity, latitude first.
     */
    class Location(val latitude: Double, val longitude: Double)
}
