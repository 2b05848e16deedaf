/*
 * Supplies Moxy with a new SelectPaymentTypeViewState, which records view commands and replays
 * them to attached views.
 */
package com.pelraro.feat.ui.paymenttype

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import paymentview.SelectPaymentTypeViewState

class `SelectPaymentTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SelectPaymentTypeViewState()
    }
}
