@file:JvmName("X_2")

package A

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridges for Modifier.padding, whose JVM names are mangled; Dp values are floats. */
fun C(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** padding(horizontal, vertical) with its defaults mask: bit 0 leaves horizontal at 0, bit 1 vertical. */
fun D(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    C(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

/** padding(start, top, end, bottom) with its defaults mask: bits 0-3 leave a side at 0. */
fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (defaults and 1 != 0) 0.dp else start.dp,
        top = if (defaults and 2 != 0) 0.dp else top.dp,
        end = if (defaults and 4 != 0) 0.dp else end.dp,
        bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
