package com.pelraro.feat.ui.restaurants

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy looks this provider up by name (generated code, written in the pattern of its siblings). */
class `RestaurantsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = RestaurantsViewState()
}
