/*
 * Hands Moxy a new StoriesViewState each time the stories presenter's view state is requested.
 */
package com.pelraro.feat.ui.stories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import storiesscreen.StoriesViewState

open class `StoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return StoriesViewState()
    }
}
