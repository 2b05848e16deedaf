package callback

/** A click handler that takes one value (DishPopupClickListener's second kind). Written from its caller: accept only. */
fun interface ValueConsumer {
    fun accept(value: Any?)
}
