/*
 * Supplies Moxy with a new FeedbackReasonsViewState that records and replays commands for the
 * reasons view.
 */
package com.pelraro.feat.ui.feedbackreasons

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import reasonsview.FeedbackReasonsViewState

open class `FeedbackReasonsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = FeedbackReasonsViewState()
}
