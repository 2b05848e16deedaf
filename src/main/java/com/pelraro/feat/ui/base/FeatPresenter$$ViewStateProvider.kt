/*
 * Gives FeatPresenter moxy's plain MvpView$$State as its view state.
 */
package com.pelraro.feat.ui.base

import moxy.MvpView
import moxy.`MvpView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MvpView$$State`()
}
