/*
 * Supplies Moxy with a new PromoCodeViewState whenever the promo-code presenter's view state is
 * requested.
 */
package com.pelraro.feat.ui.promocode

import promocode.PromoCodeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PromoCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PromoCodeViewState()
}
