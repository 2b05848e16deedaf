/*
 * Supplies Moxy with a new EditProfileViewState each time it asks for the edit-profile presenter's
 * view state.
 */
package com.pelraro.feat.ui.profileedit

import editprofile.EditProfileViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = EditProfileViewState()
}
