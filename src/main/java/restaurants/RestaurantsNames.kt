package restaurants

/** The restaurants screen's host: the empty and error actions and the chosen restaurant. */
typealias RestaurantsRouter = app.restaurants.RestaurantsView

typealias RestaurantsListener = app.restaurants.RestaurantsListener
