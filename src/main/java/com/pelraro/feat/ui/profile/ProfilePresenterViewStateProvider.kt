/*
 * Gives Moxy a new ProfileViewState whenever ProfilePresenter's view state is requested.
 */
package com.pelraro.feat.ui.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import profile.ProfileViewState

open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileViewState()
    }
}
