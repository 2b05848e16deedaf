/*
 * Hands Moxy a new PayByCardViewState each time this provider is asked for the presenter's view
 * state.
 */
package com.pelraro.feat.ui.paycard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.paycard.PayByCardViewState

open class `PayByCardPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = PayByCardViewState()

}
