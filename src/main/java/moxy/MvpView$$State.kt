package moxy

import moxy.viewstate.MvpViewState

/**
 * Moxy's generated view state for the bare MvpView (it has no commands to replay), as the
 * annotation processor writes it for a presenter typed on MvpView itself
 * (FeatPresenter$$ViewStateProvider hands it out).
 */
class `MvpView$$State` : MvpViewState<MvpView>(), MvpView
