package consumers

/**
 * Takes the payload of an event a click hands on.
 */
fun interface EventConsumer {
    fun accept(payload: Any?)
}
