/*
 * Supplies Moxy with a new PromotionDetailsViewState whenever the promotion-details presenter's
 * view state is requested.
 */
package com.pelraro.feat.ui.promotiondetails

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import promotiondetails.PromotionDetailsViewState

open class `PromotionDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PromotionDetailsViewState()
}
