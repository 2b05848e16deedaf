/*
 * Gives PromotionProductPickerPresenter a PromotionProductPickerViewState that keeps view commands
 * and replays them to reattached views.
 */
package com.pelraro.feat.ui.cartpromotionpicker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromotionProductPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        PromotionProductPickerViewState()
}
