/*
 * Gives Moxy the view state for the bonus history presenter, as a BonusHistoryViewState.
 */
package com.pelraro.feat.ui.bonustransactions

import bonushistory.BonusHistoryViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BonusHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a new instance; none is cached or reused.
        return BonusHistoryViewState()
    }
}
