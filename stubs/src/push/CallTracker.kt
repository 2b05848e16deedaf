// Stand-in for a CRM/push SDK internal (served by no registry): marks a step of the SDK's start-up.
package push

import cloud.galvenor.mobile_sdk.logger.GalvenorLogger

/** Logs the step and its flag through the SDK's logger. */
object CallTracker {
    fun track(step: String, value: Boolean) {
        GalvenorLogger.log(this, "$step: $value")
    }
}
