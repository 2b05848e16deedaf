package utils

import analytics.EventTracker
import events.AppEvent

/** The event bus the profile sends its screen events on: hands them to the analytics trackers. */
object EventsBus {
    @JvmStatic
    fun send(event: AppEvent) = EventTracker.track(event)
}
