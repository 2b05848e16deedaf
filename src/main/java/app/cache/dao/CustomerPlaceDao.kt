/*
 * Customer place cache: bulk insert plus one nullable read of a stored place.
 */
package app.cache.dao

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel

interface CustomerPlaceDao : BaseDao<CustomerPlaceDbModel> {
    suspend fun getAllZenriRel(): CustomerPlaceDbModel?
}
