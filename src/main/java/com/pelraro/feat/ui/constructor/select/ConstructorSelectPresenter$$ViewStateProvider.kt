/*
 * Lets Moxy create the view state for ConstructorSelectPresenter. Each call returns a new
 * ConstructorSelectViewState, which relays commands to the view.
 */
package com.pelraro.feat.ui.constructor.select

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ui.constructor.select.ConstructorSelectViewState

@Suppress("ClassName")
class `ConstructorSelectPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ConstructorSelectViewState()
    }
}
