/*
 * Turns a stored AddressEntity into the request body for saving an address as a customer place.
 * Only the mapFromEntity direction is overridden; it copies the address parts field by field and
 * nests the coordinates in Address.Location.
 */
package com.pelraro.remote.model.request

import app.address.AddressEntity
import app.mapping.EntityMapper2

data class SaveAddressAsCustomerPlaceRequest(val address: Address) {

    class EntityMapper : EntityMapper2<SaveAddressAsCustomerPlaceRequest, AddressEntity>() {

        /**
         * Location is always filled here, even though Address.location is nullable.
         */
        override fun mapFromEntity(from: AddressEntity) = SaveAddressAsCustomerPlaceRequest(
            Address(
                from.cityId,
                from.street,
                from.house,
                from.apartment,
                from.entrance,
                from.housing,
                Address.Location(from.location.latitude, from.location.longitude)
            )
        )
    }

    data class Address(
        val cityId: String?,
        val street: String?,
        val house: String?,
        val apartment: String?,
        val entrance: String?,
        val housing: String?,
        val location: Location?,
    ) {

        data class Location(val latitude: Double, val longitude: Double)

    }
}
