/*
 * Lets Moxy create the view state for RalmeRelPresenter. Each call returns a new
 * RalmeRelViewState, which relays commands to the view.
 */
package com.pelraro.feat.ui.ralmerel

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ui.ralmerel.RalmeRelViewState

@Suppress("ClassName")
class `RalmeRelPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return RalmeRelViewState()
    }
}
