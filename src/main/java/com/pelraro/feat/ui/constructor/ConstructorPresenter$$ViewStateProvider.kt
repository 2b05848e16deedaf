/*
 * Lets Moxy create the view state for ConstructorPresenter. Each call returns a new
 * ConstructorViewState, which relays commands to the view.
 */
package com.pelraro.feat.ui.constructor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ui.constructorsheet.ConstructorViewState

@Suppress("ClassName")
class `ConstructorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ConstructorViewState()
    }
}
