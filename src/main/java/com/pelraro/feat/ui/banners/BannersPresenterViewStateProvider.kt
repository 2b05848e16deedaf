/*
 * Hands Moxy a new BannersViewState for the banners presenter on every getViewState call.
 */
package com.pelraro.feat.ui.banners

import bannerview.BannersViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BannersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return BannersViewState()
    }

}
