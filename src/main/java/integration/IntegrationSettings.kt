package integration

import app.notification.token.FirebaseTokenProvider
import config.endpoint.ApiIntegration

/**
 * What the app hands the feature component (app.di2.AppComponent binds it as its config): the
 * backend endpoints, the push token source and the deeplink integration.
 */
class IntegrationSettings(
    val settings: Settings,
    val tokens: Tokens,
    val deeplinkIntegration: CoroutineLauncher,
) {
    class Settings(val endpointsConfig: ApiIntegration)

    class Tokens(@JvmField val tokenProvider: FirebaseTokenProvider)
}
