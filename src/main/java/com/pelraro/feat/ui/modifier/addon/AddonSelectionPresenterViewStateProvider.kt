/*
 * Gives Moxy the view state for AddonSelectionPresenter: each getViewState call returns a new
 * AddonSelectionViewState.
 */
package com.pelraro.feat.ui.modifier.addon

import addonselection.AddonSelectionViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddonSelectionPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddonSelectionViewState()
    }
}
