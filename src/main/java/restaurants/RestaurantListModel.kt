package restaurants

import app.catalog.model.RestaurantDetails
import app.catalog.model.Weight
import app.restaurants.RestaurantItem

/** A row of the restaurants list: the restaurant and its distance from the user (null if unknown). */
fun RestaurantListModel(shop: RestaurantDetails, distance: Weight?): RestaurantItem = RestaurantItem(shop, distance)
