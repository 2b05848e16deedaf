package app.service2

import app.network.headers.MobileApiService
import app.preferences.PreferencesService
import logging.LoggerHolder
import app.signing.AppSignService
import kotlin.coroutines.cancellation.CancellationException

class AppSignServiceImpl(
    val api: MobileApiService,
    val preferences: PreferencesService
): AppSignService {

    override suspend fun fetchAndSaveAppSign() {
        // Any failure other than cancellation, including a missing result, is logged and
        // swallowed, leaving the previously saved sign untouched.
        val appSign = try {
            api.getAppSign().result!!.code
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("AppSignServiceImpl", e)
            null
        }

        appSign?.let {
            preferences.saveAppSign(appSign)
        }
    }
}
