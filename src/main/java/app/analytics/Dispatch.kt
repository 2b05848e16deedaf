package app.analytics

import analytics.EventTracker
import events.AppEvent

/** Sends this event to the app's trackers (the form the sign-in screens call). */
fun AppEvent.dispatch() = EventTracker.track(this)
