/*
 * Gives Moxy the view state for SelectorSelectionPresenter: each getViewState call returns a new
 * SelectorViewState.
 */
package com.pelraro.feat.ui.modifier.selector

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ui.selector.SelectorViewState

class `SelectorSelectionPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return SelectorViewState()
    }
}
