// Stand-in for a CRM/push SDK internal (served by no registry): the guarded block that records the host app's package.
package prefs

import cloud.galvenor.mobile_sdk.logger.GalvenorLogger

/** Logs the host package name; kind is the lambda's case number, 0 being the only one used. */
class CacheEntry(private val packageName: String, private val kind: Int) : () -> Unit {

    override fun invoke() {
        GalvenorLogger.log(this, "host package $packageName")
    }
}
