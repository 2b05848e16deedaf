package injection

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import app.notification.token.FirebaseTokenProvider
import app.di.providers.ProvidersModule
import app.settings.locale.AppLocale
import config.endpoint.ConsumerUrlProvider
import di.AppComponent
import di.AppPresenterComponent
import di.LanguageSelectComponent
import integration.CoroutineLauncher
import integration.IntegrationSettings
import java.util.Locale
import javax.inject.Provider
import layout.CollectionUtils
import startup.StartupHook
import ui.RouterHolder

/**
 * The application component, created once by the Application (getComponent). It makes the
 * configuration the feature code is bound with: the backend endpoints (ConsumerUrlProvider, the
 * feat.baseUrl setting), the push token saved by the messaging service, and order links under the
 * application's own scheme. It creates the application-wide providers (app.di2.AppComponent) and
 * hands them out under each name the screens read them by.
 */
class AppComponentImpl(val application: Application) : AppComponent {

    @JvmField
    val config = IntegrationSettings(
        IntegrationSettings.Settings(ConsumerUrlProvider()),
        IntegrationSettings.Tokens(FirebaseTokenProvider(application)),
        CoroutineLauncher(application.packageName),
        // AppsFlyer is started by the Application's initServices, before any screen reads a
        // preference, so nothing is left to run first.
        StartupHook { },
    )

    @JvmField
    val appComponent = app.di2.AppComponent(ProvidersModule(), CollectionUtils(), application, config)

    @JvmField val appComponentImpl = appComponent
    @JvmField val self = appComponent
    @JvmField val component = appComponent
    @JvmField val componentImpl = appComponent
    @JvmField val coreComponent = appComponent
    @JvmField val singletonComponent = appComponent
    @JvmField val applicationComponentImpl = appComponent

    /** The one register of screens that follow the cart's products (MainFragment reads it). */
    private val routerHolder = RouterHolder()

    @JvmField
    val routerHolderProvider: Provider<RouterHolder> = Provider { routerHolder }

    override fun appPresenterComponent() = AppPresenterComponent(appComponent)

    override fun languageSelectComponent() = LanguageSelectComponent(appComponent)

    override fun deepLinkParser(): CoroutineLauncher = config.deeplinkIntegration

    /** The per-app locale set through AppCompat, else the device's. */
    override fun localeStorage(): AppLocale =
        AppLocale(AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault())
}
