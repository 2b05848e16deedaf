package com.pelraro.cache.database.room.models.city

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.geometry.Offset

/**
 * Rows are keyed by id; every column is NOT NULL. The location is stored as location_latitude and
 * location_longitude.
 */
@Entity(tableName = "cities")
class CityDbModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField @ColumnInfo(name = "time_zone") val timeZone: String,
    @JvmField val status: String,
    @JvmField @Embedded(prefix = "location_") val location: Offset,
    @JvmField @ColumnInfo(name = "feedback_service_id") val feedbackServiceId: String,
    @JvmField @ColumnInfo(name = "is_default") val active: Boolean,
    @JvmField @ColumnInfo(name = "default_restaurant_id") val defaultRestaurantId: String,
    @JvmField val code: String,
    @JvmField @ColumnInfo(name = "country_id") val countryId: String
)
