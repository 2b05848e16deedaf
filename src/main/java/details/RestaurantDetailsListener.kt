package details

import app.catalog.model.Restaurant

/** The host of the restaurant card: the restaurant is confirmed, or another one is to be chosen. */
interface RestaurantDetailsListener {
    fun onRestaurantConfirmed(restaurant: Restaurant)

    fun onChooseAnotherRestaurant()
}
