/*
 * Room database at schema version 1 over four tables: tracked orders, cities, countries and
 * customer places. Room generates one DAO implementation for each abstract accessor. Because
 * exportSchema is false, no schema JSON is written, so later version changes must be checked by
 * hand.
 */
package com.pelraro.cache.database.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelraro.cache.database.room.models.city.CityDbModel
import com.pelraro.cache.database.room.models.country.CountryDbModel
import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel
import app.cache.dao.CityDao
import app.cache.dao.CountryDao
import app.cache.dao.CustomerPlaceDao
import app.cache.dao.TrackedOrderDao

@Database(
    entities = [TrackedOrderDbModel::class, CityDbModel::class, CountryDbModel::class, CustomerPlaceDbModel::class],
    version = 1,
    exportSchema = false,
)
abstract class FeatDatabase : RoomDatabase() {

    abstract fun trackedOrderDao(): TrackedOrderDao

    abstract fun cityDao(): CityDao

    abstract fun countryDao(): CountryDao

    abstract fun customerPlaceDao(): CustomerPlaceDao

    companion object {

        @Volatile
        private var instance: FeatDatabase? = null
    }
}
