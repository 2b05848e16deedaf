/*
 * Presenter behind AppActivity. The app-wide component fills its fields when it is constructed. On
 * the first view attach it asks the view to show the splash and meanwhile fetches and saves the
 * app sign. The activity also calls its locale use cases directly, and calls readNotification for
 * notification intents.
 */
package com.pelraro.feat.ui.app

import di.BackgroundModifier
import app.locale.GetCurrentLocaleUseCase
import app.locale.SetAppLocaleUseCase
import app.notifications.SplashView
import app.notifications.readNotificationCoroutine
import notifications.NotificationRepository as AppSettings
import app.sign.FetchAndSaveAppSignUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class AppPresenter : FeatPresenter<SplashView>() {
    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var setAppLocaleUseCase: SetAppLocaleUseCase

    @Inject
    lateinit var getCurrentLocaleUseCase: GetCurrentLocaleUseCase

    @Inject
    lateinit var fetchAndSaveAppSignUseCase: FetchAndSaveAppSignUseCase

    init {
        // Runs at construction, before onFirstViewAttach or any activity call reads the fields.
        BackgroundModifier.applicationComponent.appPresenterComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.launchSplash()

        // presenterScope ties the coroutine to the presenter's lifetime, and the splash does not
        // wait for it.
        presenterScope.launch {
            fetchAndSaveAppSignUseCase.invoke()
        }
    }

    fun readNotification(notificationId: String) {
        // Each call starts its own coroutine, so an id passed twice is sent twice.
        presenterScope.launch {
            readNotificationCoroutine(this@AppPresenter, notificationId)
        }
    }
}
