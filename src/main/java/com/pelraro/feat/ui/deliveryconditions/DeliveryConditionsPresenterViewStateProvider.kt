package com.pelraro.feat.ui.deliveryconditions

import deliveryview.OrderPresenterViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the presenter's view state, building a new OrderPresenterViewState on every
 * call.
 */
open class `DeliveryConditionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderPresenterViewState()
    }

}
