/*
 * Lets Moxy obtain this presenter's view state; each getViewState call constructs a new
 * DeliveryAddressSelectionViewState.
 */
package com.pelraro.feat.ui.deliveryaddressselection

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeliveryAddressSelectionPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return DeliveryAddressSelectionViewState()
    }
}
