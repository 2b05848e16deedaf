package tracking

import analytics.EventTracker
import events.AppEvent

/**
 * The checkout's analytics: each event goes to the app's trackers. [kind] is the merged class's
 * kind (the checkout uses 0); [send]'s name labels the event at its call site.
 */
class CartListener(@Suppress("unused") private val kind: Int) {
    fun send(name: String, event: AppEvent) = EventTracker.track(event)
}
