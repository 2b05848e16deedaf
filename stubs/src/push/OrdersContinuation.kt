// Stand-in for a CRM/push SDK internal (served by no registry): the guarded block that starts the SDK with its configuration.
package push

import android.app.Application
import cloud.galvenor.mobile_sdk.Galvenor
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.logger.GalvenorLogger

/** Keeps the application context and logs the configuration's package and version. */
class OrdersContinuation(
    private val application: Application,
    private val configuration: GalvenorConfiguration,
    private val pushServices: List<Any>,
) : () -> Unit {

    override fun invoke() {
        Galvenor.initialize(application)
        GalvenorLogger.log(this, "started for " + configuration.packageName + " " + configuration.versionName +
                " with " + pushServices.size + " push service(s)")
    }
}
