/*
 * Holds the restaurant list and display state for RestaurantsFragment; every state assignment
 * immediately calls onSwitchState on the view.
 */
package com.pelraro.feat.ui.restaurants

import com.pelraro.feat.ui.base.FeatPresenter
import app.restaurants.RestaurantItem

class RestaurantsPresenter : FeatPresenter<RestaurantsView>() {

    var state = RestaurantsFragment.RestaurantsState.STATE_RESTAURANTS
        set(value) {
            field = value
            viewState.onSwitchState(state)
        }

    val restaurants = arrayListOf<RestaurantItem>()

}
