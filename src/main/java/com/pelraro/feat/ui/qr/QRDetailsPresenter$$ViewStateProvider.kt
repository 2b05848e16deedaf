/*
 * Supplies Moxy with a new QrDetailsViewState whenever the QR-details presenter's view state is
 * requested.
 */
package com.pelraro.feat.ui.qr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import qrdialog.QrDetailsViewState

open class `QRDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = QrDetailsViewState()
}
