package app.common

import analytics.EventTracker
import events.AppEvent

// The names screens send an app event under; each hands it to analytics.EventTracker.

fun logEvent(event: AppEvent) = EventTracker.track(event)

fun sendEvent(event: AppEvent) = EventTracker.track(event)

fun trackEvent(event: AppEvent) = EventTracker.track(event)
