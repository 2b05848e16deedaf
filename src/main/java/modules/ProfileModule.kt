package modules

import analytics.EventTracker
import events.AppEvent

/** The profile screens' Dagger module (only null-checked by the factories); it also sends their analytics events. */
class ProfileModule {
    companion object {
        @JvmStatic
        fun logEvent(event: AppEvent) = EventTracker.track(event)
    }
}
