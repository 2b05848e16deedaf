/*
 * Gives BonusSelectorPresenter a BonusesViewState, which keeps its view commands and replays them
 * to reattached views.
 */
package com.pelraro.feat.ui.bonusselector

import app.bonuses.BonusesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BonusSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = BonusesViewState()
}
