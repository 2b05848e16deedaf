package app.remote.sources

/** The restaurant API under the name RestaurantApiImpl imports. */
typealias RestaurantRemoteSource = restaurant.api.RestaurantApi
