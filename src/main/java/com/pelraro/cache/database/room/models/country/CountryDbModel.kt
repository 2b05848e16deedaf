/*
 * Room row for the countries table, keyed by id; enabled maps to is_default. Region columns carry
 * the country_code_ prefix, and region reads back as null when all of them are null.
 */
package com.pelraro.cache.database.room.models.country

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.country.PhoneCountry

@Entity(tableName = "countries")
class CountryDbModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField @ColumnInfo(name = "country_name") val name: String,
    @JvmField @Embedded(prefix = "country_code_") val region: PhoneCountry?,
    @JvmField @ColumnInfo(name = "country_currency") val currency: String,
    @JvmField @ColumnInfo(name = "is_default") val enabled: Boolean
)
