package com.pelraro.feat.ui.restaurantdetails

import com.pelraro.feat.ui.base.FeatPresenter
import details.RestaurantDetailsView
import di.BackgroundModifier as ComponentHolder
import app.catalog.model.Restaurant

internal class RestaurantDetailsPresenter : FeatPresenter<RestaurantDetailsView>() {

    /**
     * The fragment reads this when confirming, and null makes the confirmation do nothing.
     */
    var restaurant: Restaurant? = null

    init {
        // Fails early if the application component has not been initialized yet
        ComponentHolder.applicationComponent
    }
}
