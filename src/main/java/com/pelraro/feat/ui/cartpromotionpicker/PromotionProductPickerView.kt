/*
 * The presenter calls these to drive the gift-product picker screen; product lists and progress
 * state are kept for a reattached view, while errors are shown only once.
 */
package com.pelraro.feat.ui.cartpromotionpicker

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PromotionProductPickerView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromotionProducts(list: ArrayList<PromotionProductRVItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showError(title: String, message: String)
}
