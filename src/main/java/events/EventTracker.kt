package events

/** Receives each app event; each tracker passes on the events it knows and ignores the rest. */
interface EventTracker {
    fun track(event: AppEvent)
}
