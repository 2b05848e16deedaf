/*
 * Supplies Moxy with a new NotificationsViewState that records and replays commands for the
 * notifications view.
 */
package com.pelraro.feat.ui.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import notificationsview.NotificationsViewState

open class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = NotificationsViewState()
}
