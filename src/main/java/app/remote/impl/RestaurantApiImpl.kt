/*
 * Fetches the restaurants for a branch, by the branch's id, and maps each item into an entity,
 * returning the list as Serializable.
 */
package app.remote.impl

import app.network.headers.MobileApiService
import app.remote.sources.RestaurantRemoteSource
import com.pelraro.remote.model.response.RestaurantResponse
import shop.config.Branch
import java.io.Serializable

class RestaurantApiImpl(private val service: MobileApiService) : RestaurantRemoteSource {

    override suspend fun getRestaurants(branch: Branch): Serializable {
        return service.getRestaurants(branch.id).result.items
            .map { RestaurantResponse.EntityMapper().mapToEntity(it) } as Serializable
    }
}
