package com.pelraro.feat.ui.auth.phoneentry

import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier as Injector

/**
 * Presenter for phone entry; only constructing it touches the application component.
 */
class AuthPhonePresenter : FeatPresenter<AuthPhoneView>() {

    init {
        // Fails early if the application component has not been set up
        Injector.applicationComponent
    }
}
