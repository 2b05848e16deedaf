/*
 * Hands Moxy a new AddressSearchViewState each time the address search presenter's view state is
 * requested.
 */
package com.pelraro.feat.ui.searchaddress

import addresssearch.AddressSearchViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AddressSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AddressSearchViewState()
    }
}
