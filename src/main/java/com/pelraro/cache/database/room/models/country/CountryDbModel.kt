package com.pelraro.cache.database.room.models.country

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.country.PhoneCountry

/**
 * Rows are keyed by id; region is the only column allowed to be null.
 */
@Entity(tableName = "country")
class CountryDbModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val region: PhoneCountry?,
    val currency: String,
    val enabled: Boolean
)
