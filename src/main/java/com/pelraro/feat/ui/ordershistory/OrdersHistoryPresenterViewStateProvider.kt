/*
 * Gives Moxy the view state for OrdersHistoryPresenter: each getViewState call returns a new
 * OrdersHistoryViewState.
 */
package com.pelraro.feat.ui.ordershistory

import app.orders.ui.OrdersHistoryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrdersHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrdersHistoryViewState()
    }
}
