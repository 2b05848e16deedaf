/*
 * Countries cache, mirroring CityDao: bulk insert, clear, list all, nullable lookup by id.
 */
package app.cache.dao

import com.pelraro.cache.database.room.models.country.CountryDbModel

interface CountryDao : BaseDao<CountryDbModel> {
    suspend fun deleteAll()

    suspend fun getAllCountries(): List<CountryDbModel>

    suspend fun getCountryById(str: String): CountryDbModel?
}
