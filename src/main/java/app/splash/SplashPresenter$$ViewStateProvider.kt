/*
 * Supplies Moxy with a new SplashViewState each time it asks for the splash presenter's view
 * state.
 */
package app.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return SplashViewState()
    }
}
