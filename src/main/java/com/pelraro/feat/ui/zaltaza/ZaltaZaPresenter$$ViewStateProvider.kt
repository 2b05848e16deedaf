package com.pelraro.feat.ui.zaltaza

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.zaltaza.ZaltaZaViewState

/**
 * Supplies Moxy with the view state for ZaltaZaView commands.
 */
open class `ZaltaZaPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ZaltaZaViewState()

}
