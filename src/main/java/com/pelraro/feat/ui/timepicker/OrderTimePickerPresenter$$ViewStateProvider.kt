package com.pelraro.feat.ui.timepicker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.timepicker.DateViewState

open class `OrderTimePickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies the Moxy view state that replays commands for this presenter's view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DateViewState()
    }
}
