/*
 * Lets Moxy obtain this presenter's view state; each call constructs a new
 * ObviRiaDetailsViewState.
 */
package com.pelraro.feat.ui.obviria

import obviria.ObviRiaDetailsViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ObviRiaDetailsPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ObviRiaDetailsViewState()
}
