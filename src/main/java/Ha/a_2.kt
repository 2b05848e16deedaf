@file:JvmName("a_2")

package Ha

/**
 * Bridge for TextUnit's packing helpers (sp, checkArithmetic, pack), whose value class Java can't
 * name: a TextUnit travels as its packed long, the unit type in bits 32-39 and the float below.
 */
fun k(value: Double): Long = r(0x100000000L, value.toFloat())

/** TextUnit arithmetic needs a unit: an Unspecified value is refused, as in Compose. */
fun i(packed: Long) {
    require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
}

fun r(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)
