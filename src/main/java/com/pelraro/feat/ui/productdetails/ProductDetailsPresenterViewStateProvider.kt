/*
 * Gives Moxy the view state for ProductDetailsPresenter, creating a new ProductDetailsViewState on
 * each getViewState call.
 */
package com.pelraro.feat.ui.productdetails

import app.product.ProductDetailsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProductDetailsPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ProductDetailsViewState()
}
