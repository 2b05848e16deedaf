package integration

import app.notification.token.FirebaseTokenProvider
import config.endpoint.ApiIntegration
import startup.StartupHook

/**
 * What the app hands the feature component (app.di2.AppComponent binds it as its config): the
 * backend endpoints, the push token source, the deeplink integration and the hook that runs before
 * the preferences are first opened.
 */
class IntegrationSettings(
    val settings: Settings,
    val tokens: Tokens,
    val deeplinkIntegration: CoroutineLauncher,
    val appsflyerInit: StartupHook,
) {
    class Settings(val endpointsConfig: ApiIntegration)

    class Tokens(@JvmField val tokenProvider: FirebaseTokenProvider)
}
