/*
 * Stores cached cities: bulk insert, clear, list all, and a nullable lookup by id.
 */
package app.cache.dao

import com.pelraro.cache.database.room.models.city.CityDbModel

interface CityDao : BaseDao<CityDbModel> {
    suspend fun deleteAll()

    suspend fun getAllCities(): List<CityDbModel>

    suspend fun getCityById(str: String): CityDbModel?
}
