/*
 * Supplies Moxy with a new FeedbackViewState that records and replays commands for the feedback
 * view.
 */
package com.pelraro.feat.ui.feedback

import feedbackview.FeedbackViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FeedbackPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = FeedbackViewState()
}
