/*
 * Hands Moxy a new RestaurantsConditionsViewState, which queues commands for
 * RestaurantsConditionsView and replays them when a view attaches.
 */
package com.pelraro.feat.ui.restaurantsconditions

import conditionsview.RestaurantsConditionsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RestaurantsConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RestaurantsConditionsViewState()
    }
}
