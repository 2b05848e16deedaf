package restaurant.api

import shop.config.Branch
import java.io.Serializable
import cart.model.CartBundle

/** The restaurants of a city (a list of pickup places). Implemented by app.remote.impl.RestaurantApiImpl. */
interface RestaurantApi {
    suspend fun getRestaurants(branch: Branch): Serializable

    /** The same list as the restaurants with their menus, under the older name the map's load step calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRestaurantsInCity(branch: Branch): List<CartBundle> = getRestaurants(branch) as List<CartBundle>
}
