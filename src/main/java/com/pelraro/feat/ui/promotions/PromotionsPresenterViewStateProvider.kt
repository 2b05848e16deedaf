/*
 * Gives Moxy a new PromotionsViewState to buffer commands sent to PromotionsView and replay them.
 */
package com.pelraro.feat.ui.promotions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import promotionsview.PromotionsViewState

class `PromotionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PromotionsViewState()
    }
}
