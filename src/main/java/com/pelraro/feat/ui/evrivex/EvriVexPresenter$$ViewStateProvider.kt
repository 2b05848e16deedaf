/*
 * Lets Moxy obtain this presenter's view state by constructing a new EvriVexViewState on each
 * call.
 */
package com.pelraro.feat.ui.evrivex

import evrivex.EvriVexViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EvriVexPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = EvriVexViewState()
}
