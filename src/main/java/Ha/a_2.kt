@file:JvmName("a_2")

package Ha

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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

/** rememberScrollState() for Java callers (a composable read with the caller's composer). */
fun s(composer: Composer): ScrollState {
    val body: @Composable () -> ScrollState = { rememberScrollState() }
    @Suppress("UNCHECKED_CAST")
    return (body as (Composer, Int) -> ScrollState).invoke(composer, 0)
}

/** Modifier.verticalScroll(state) for Java callers. */
fun v(modifier: Modifier, state: ScrollState): W.f_2 = W.f_2.of(modifier.verticalScroll(state))
