/*
 * Supplies Moxy with the cart presenter's view state, building a new CartViewState on every call.
 */
package com.pelraro.feat.ui.cart

import cart.CartViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = CartViewState()

}
