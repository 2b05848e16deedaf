/*
 * The promo code sheet's view: Skip calls reach only views attached at that moment, while
 * showLoading's latest state replays on reattach.
 */
package ui.promocode

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PromoCodeView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun onPromoApplied()
}
