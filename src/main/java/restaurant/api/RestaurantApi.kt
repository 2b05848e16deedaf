package restaurant.api

import shop.config.Branch
import java.io.Serializable

/** The restaurants of a city (a list of pickup places). Implemented by app.remote.impl.RestaurantApiImpl. */
interface RestaurantApi {
    suspend fun getRestaurants(branch: Branch): Serializable
}
