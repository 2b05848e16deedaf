/*
 * Gives Moxy a new CatalogViewState, which holds the commands sent to the catalog view.
 */
package com.pelraro.feat.ui.catalog

import app.catalog.CatalogViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a separate CatalogViewState.
     */
    override fun getViewState(): MvpViewState<out MvpView> = CatalogViewState()

}
