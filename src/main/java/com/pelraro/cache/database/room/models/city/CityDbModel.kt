package com.pelraro.cache.database.room.models.city

import androidx.room.Entity
import androidx.room.PrimaryKey
import schedule.ScheduleType

/**
 * Rows are keyed by id; scheduleType is the only column allowed to be null.
 */
@Entity(tableName = "city")
class CityDbModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val timeZone: String,
    val status: String,
    val scheduleType: ScheduleType?,
    val feedbackServiceId: String,
    val active: Boolean,
    val defaultRestaurantId: String,
    val code: String,
    val countryId: String
)
