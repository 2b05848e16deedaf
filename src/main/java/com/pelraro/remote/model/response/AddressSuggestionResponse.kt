/*
 * Converts an address suggestion list from the server into AddressSuggestionEntity values. The
 * mapper walks the items in order and wraps each item's address data in an AddressEntity. It
 * places the item's final flag and message beside that entity.
 */
package com.pelraro.remote.model.response

import app.address.AddressEntity
import app.address.AddressSuggestionEntity
import app.mapping.EntityMapper2

class AddressSuggestionResponse(
    val items: List<Address>
) {

    class EntityMapper : EntityMapper2<AddressSuggestionResponse, List<AddressSuggestionEntity>>() {
        override fun mapToEntity(from: AddressSuggestionResponse): List<AddressSuggestionEntity> {
            // Produces one entity per item in the same order, so an empty items list yields an
            // empty list.
            return from.items.map {
                // details fills the slot that AddressResponse's mapper leaves null. The other
                // slots the response lacks stay null, and the flag stays false.
                AddressSuggestionEntity(
                    AddressEntity(
                        null,
                        it.key,
                        it.address,
                        it.details,
                        it.cityId,
                        it.street,
                        it.house,
                        false,
                        null,
                        null,
                        null,
                        null,
                        location.LocationEntity(it.location.latitude, it.location.longitude)
                    ),
                    final = it.final,
                    additionalMessage = it.message
                )
            }
        }
    }

    class Address(
        val address: String,
        val details: String?,
        val cityId: String,
        val street: String?,
        val house: String?,
        val location: Location,
        val final: Boolean,
        val message: String?,
        val key: String
    )

    class Location(val latitude: Double, val longitude: Double)
}
