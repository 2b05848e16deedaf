/*
 * Hands Moxy a new SplashViewState each time the splash presenter's view state is requested.
 */
package com.pelraro.feat.ui.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import splashscreen.SplashViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SplashViewState()
    }
}
