package injection

import android.app.Application
import app.notification.token.FirebaseTokenProvider
import config.endpoint.ConsumerUrlProvider
import di.AppComponent
import integration.CoroutineLauncher
import integration.IntegrationSettings

/**
 * The application component, created once by the Application (getComponent). It makes the
 * configuration the feature code is bound with: the backend endpoints (ConsumerUrlProvider, the
 * feat.baseUrl setting), the push token saved by the messaging service, and order links under the
 * application's own scheme.
 */
class AppComponentImpl(val application: Application) : AppComponent {

    @JvmField
    val config = IntegrationSettings(
        IntegrationSettings.Settings(ConsumerUrlProvider()),
        IntegrationSettings.Tokens(FirebaseTokenProvider(application)),
        CoroutineLauncher(application.packageName),
    )

    override fun deepLinkParser(): CoroutineLauncher = config.deeplinkIntegration
}
