/*
 * Gives AuthPhonePresenter a new ScreenViewState as its Moxy view state, each time one is
 * requested.
 */
package com.pelraro.feat.ui.auth.phoneentry

import app.viewstate.ScreenViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = ScreenViewState()
}
