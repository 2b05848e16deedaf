/*
 * Gives Moxy a fresh OrderDetailsViewState for the presenter on each getViewState call.
 */
package com.pelraro.feat.ui.orderdetails

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import orderdetailsview.OrderDetailsViewState

class `OrderDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderDetailsViewState()
    }
}
