/*
 * Gives Moxy a new ConditionsViewState whenever it asks for PersonalOfferPresenter's view state.
 */
package com.pelraro.feat.ui.personaloffers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.promocode.ui.ConditionsViewState

open class `PersonalOfferPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ConditionsViewState()

}
