/*
 * Suspending remote lookups: the address at a location, and address suggestions matching a query
 * within a branch.
 */
package app.data3

import app.address.AddressEntity
import app.address.AddressSuggestionEntity as ItemEntity
import location.LocationEntity
import shop.config.Branch

interface RemoteDataSource {
    suspend fun fetchItem(location: LocationEntity): AddressEntity

    suspend fun fetchItems(query: String, branch: Branch): List<ItemEntity>
}
