/*
 * Gives Moxy a new MapViewState for MapPresenter's view on each getViewState call.
 */
package com.pelraro.feat.ui.map

import app.ui.order.MapViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = MapViewState()
}
