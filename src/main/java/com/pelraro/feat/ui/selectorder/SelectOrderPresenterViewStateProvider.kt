/*
 * Creates the SelectOrderViewState that Moxy uses to record commands for SelectOrderView and
 * replay them.
 */
package com.pelraro.feat.ui.selectorder

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import orderview.SelectOrderViewState

class `SelectOrderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SelectOrderViewState()
    }
}
