/*
 * Gives Moxy the view state for MainPresenter: each getViewState call returns a new
 * ScreenViewState.
 */
package com.pelraro.feat.ui.main

import ui.main.ScreenViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ScreenViewState()
    }
}
