/*
 * Supplies AppPresenter's view state: each call returns a new SplashViewState, through which
 * viewState commands reach the attached SplashView.
 */
package com.pelraro.feat.ui.app

import app.notifications.SplashViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SplashViewState() // Создаем и возвращаем состояние вашего View
    }
}
