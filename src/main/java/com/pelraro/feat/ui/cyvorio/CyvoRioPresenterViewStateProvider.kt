/*
 * Moxy hook that gives CyvoRioPresenter's view a new CustomerViewState on each getViewState call.
 */
package com.pelraro.feat.ui.cyvorio

import cyvorio.ui.CustomerViewState as CyvoRioViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CyvoRioPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CyvoRioViewState()
}
