package di

import app.settings.locale.AppLocale
import integration.CoroutineLauncher

/**
 * The application component as screens see it: what they read from it and the subcomponents
 * they inject themselves with. injection.AppComponentImpl is the implementation.
 */
interface AppComponent {
    /** Reads an order link from the intent that opens the app. */
    fun deepLinkParser(): CoroutineLauncher

    /** The locale the app runs in. */
    fun localeStorage(): AppLocale

    /** The host activity presenter's subcomponent (AppPresenter injects itself with it). */
    fun appPresenterComponent(): AppPresenterComponent

    /** The language screen's subcomponent (LanguageSelectFragment injects itself with it). */
    fun languageSelectComponent(): LanguageSelectComponent

    /** The profile screen's injection call: it has no fields to inject. */
    fun initialize() {}
}
