package app.common

import analytics.EventTracker
import events.AppEvent

/**
 * Where app/ordering2/OrderingSheetLauncher emits its app event, under the name it calls: the
 * app's event trackers (analytics.EventTracker).
 */
object Emitters {
    @JvmStatic
    fun emit(event: AppEvent) = EventTracker.track(event)
}
