// Stand-in for the CRM/push SDK's in-app configuration store, which no registry serves.
package cloud.galvenor.mobile_sdk.inapp

import kotlinx.coroutines.flow.MutableSharedFlow

/** The newest in-app configuration JSON is replayed to each new collector. */
object InAppConfigStore {
    val configFlow = MutableSharedFlow<String>(replay = 1)
}
