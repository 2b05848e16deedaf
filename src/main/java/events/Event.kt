package events

/**
 * An event with the [payload] its consumer takes.
 */
class Event(@JvmField val payload: Any?)
