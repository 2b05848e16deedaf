package di

import app.language.LanguageSelectFragment
import app.language.LanguageSelectViewModelFactory
import app.locale.GetCurrentLocaleUseCase
import app.locale.SetAppLocaleUseCase
import app.service2.LocaleSettingsAdapter

/**
 * The language screen's subcomponent (LanguageSelectFragment injects itself through
 * applicationComponent.languageSelectComponent()): its view-model factory over the use cases that
 * set and read the app locale in the application's preferences.
 */
class LanguageSelectComponent(private val component: app.di2.AppComponent) {

    internal fun inject(fragment: LanguageSelectFragment) {
        val preferences = component.pushTokenServiceProvider
        fragment.factory = LanguageSelectViewModelFactory.Factory {
            LanguageSelectViewModelFactory(
                SetAppLocaleUseCase(LocaleSettingsAdapter(preferences.get())),
                GetCurrentLocaleUseCase(preferences.get()),
            )
        }
    }
}
