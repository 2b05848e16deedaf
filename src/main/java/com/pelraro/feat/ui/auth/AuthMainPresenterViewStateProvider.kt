package com.pelraro.feat.ui.auth

import app.auth.PhoneAuthViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The sign-in presenter's view state provider, as Moxy's generated ones are: Moxy finds it by the
 * presenter's class name plus $$ViewStateProvider.
 */
class `AuthMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = PhoneAuthViewState()
}
