package analytics

import events.AppEvent

/** Sends an app event to the trackers (the name the sign-in presenter calls). */
fun publishEvent(event: AppEvent) = EventTracker.track(event)

/** Sends this event to the trackers (the form the account tab calls). */
fun AppEvent.track() = EventTracker.track(this)
