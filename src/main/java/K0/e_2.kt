package K0

/** Bridge for the Dp value class, which Java builds as `new e_2(value)`; [a] is the value. */
class e_2(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is e_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "$a.dp"
}
