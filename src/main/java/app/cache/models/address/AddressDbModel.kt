package app.cache.models.address

import androidx.room.Embedded
import app.geometry.Offset

/**
 * An address as stored in the places table, embedded under a column prefix ("address" for the
 * chosen address, "address_" inside a restaurant). Only the members the DAO uses are here.
 */
class AddressDbModel(
    val id: String?,
    val key: String?,
    val address: String?,
    val details: String?,
    val cityId: String?,
    val street: String?,
    val house: String?,
    val apartment: String?,
    val entrance: String?,
    val floor: String?,
    val housing: String?,
    @Embedded(prefix = "location_") val location: Offset
)
