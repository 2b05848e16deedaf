package di

import app.locale.GetCurrentLocaleUseCase
import app.locale.SetAppLocaleUseCase
import app.remote.impl.NotificationApiImpl
import app.service2.AppSignServiceImpl
import app.service2.LocaleSettingsAdapter
import app.sign.FetchAndSaveAppSignUseCase
import com.pelraro.feat.ui.app.AppPresenter

/**
 * The host activity presenter's subcomponent (AppPresenter injects itself through
 * applicationComponent.appPresenterComponent()): its use cases over the application's backend API
 * and preferences.
 */
class AppPresenterComponent(private val component: app.di2.AppComponent) {

    fun inject(presenter: AppPresenter) {
        val api = component.userRepositoryProvider.get()
        val preferences = component.pushTokenServiceProvider.get()
        presenter.appSettings = NotificationApiImpl(api)
        presenter.setAppLocaleUseCase = SetAppLocaleUseCase(LocaleSettingsAdapter(preferences))
        presenter.getCurrentLocaleUseCase = GetCurrentLocaleUseCase(preferences)
        presenter.fetchAndSaveAppSignUseCase = FetchAndSaveAppSignUseCase(AppSignServiceImpl(api, preferences))
    }
}
