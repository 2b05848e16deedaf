package holder

/** The value DishPopupClickListener's second kind hands to its ValueConsumer. Written from its caller: value only. */
class ValueHolder(@JvmField val value: Any?)
