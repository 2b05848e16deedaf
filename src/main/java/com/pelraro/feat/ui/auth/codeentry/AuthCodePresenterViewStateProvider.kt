/*
 * Gives Moxy a new AuthCodeViewState as the view state of AuthCodePresenter, each time one is
 * requested.
 */
package com.pelraro.feat.ui.auth.codeentry

import authcode.AuthCodeViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthCodePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AuthCodeViewState()
}
