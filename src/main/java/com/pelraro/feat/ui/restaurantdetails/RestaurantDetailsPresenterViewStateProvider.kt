/*
 * Gives Moxy a new RestaurantDetailsViewState each time getViewState is called for the presenter's
 * view.
 */
package com.pelraro.feat.ui.restaurantdetails

import details.RestaurantDetailsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RestaurantDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return RestaurantDetailsViewState()
    }
}
