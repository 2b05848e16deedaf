/*
 * Gives Moxy a new CheckoutViewState each time it asks for the view state of OrderingPresenter.
 */
package com.pelraro.feat.ui.ordering

import app.ordering.PaymentCardsViewModel as CheckoutViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return CheckoutViewState()
    }

}
