@file:JvmName("l_2")

package K0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Bridge for TextUnit's value, which Java sees only as its packed long: the low 32 bits hold the float. */
fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/** A packed TextUnit long (unit type in bits 32-39: 1 sp, 2 em) as Compose's TextUnit. */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xff00000000L) {
    0x100000000L -> c(packed).sp
    0x200000000L -> c(packed).em
    else -> TextUnit.Unspecified
}
