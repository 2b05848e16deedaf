/*
 * Room row for the customerPlace table, keyed by the mutable id. Address, location and settings
 * are embedded without prefixes, so their column names must not collide. Each reads back as null
 * when all its columns are null.
 */
package com.pelraro.cache.database.room.models.customerplace

import app.cache.models.address.AddressDbModel
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.cache.models.deliveryzone.DeliveryZoneDbModel
import app.cache.models.restaurant.RestaurantDbModel

@Entity(tableName = "customerPlace")
class CustomerPlaceDbModel(
    @PrimaryKey
    var id: String,
    val customerPlaceId: String,
    val ordinal: Int,
    val placeId: String,
    val primary: Boolean,
    @Embedded
    val address: AddressDbModel?,
    @Embedded
    val location: DeliveryZoneDbModel?,
    @Embedded
    val settings: RestaurantDbModel?
)
