package analytics

import app.analytics.AppsFlyerTracker
import app.common.CommonUtils
import events.AppEvent
import galvenor.operation.OperationDispatcher

/**
 * Where screens send their app events (EventTracker.track, logEvent, sendEvent, ...): each event
 * goes to every tracker the code has, AppsFlyer and the Galvenor operations, made on the first
 * event with the application the Application base keeps in CommonUtils.
 */
object EventTracker {
    private val trackers: List<events.EventTracker> by lazy {
        listOf(AppsFlyerTracker(CommonUtils.application), OperationDispatcher(CommonUtils.application))
    }

    @JvmStatic
    fun track(event: AppEvent) {
        trackers.forEach { it.track(event) }
    }
}
