/*
 * Gives Moxy a new CountriesCodesViewState as the view state of AuthCountryCodePresenter on each
 * request.
 */
package com.pelraro.feat.ui.auth.countrycode

import auth.countrycode.ui.CountriesCodesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthCountryCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CountriesCodesViewState()
}
