@file:JvmName("X_2")

package A

import W.f_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridges for Modifier.padding, whose JVM names are mangled; Dp values are floats. */
fun C(modifier: Modifier, horizontal: Float, vertical: Float): ui.Modifier =
    f_2.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

/** padding(horizontal, vertical) with its defaults mask: bit 0 leaves horizontal at 0, bit 1 vertical. */
fun D(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ui.Modifier =
    C(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

/** padding(start, top, end, bottom) with its defaults mask: bits 0-3 leave a side at 0. */
fun F(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ui.Modifier =
    f_2.of(
        modifier.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
    )

/** padding(start, top, end, bottom), every side given. */
fun E(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ui.Modifier =
    f_2.of(modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

/** padding(all). */
fun B(modifier: Modifier, all: Float): ui.Modifier = f_2.of(modifier.padding(all.dp))

/** padding(paddingValues). */
fun A(modifier: Modifier, padding: PaddingValues): ui.Modifier = f_2.of(modifier.padding(padding))

/** PaddingValues(horizontal, vertical) with its defaults mask, called with horizontal only: bit 1 leaves vertical at 0. */
fun c(defaults: Int, horizontal: Float): Z_2 =
    Z_2.of(PaddingValues(horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp, vertical = 0.dp))

/** PaddingValues(start, top, end, bottom) with its defaults mask: bits 0-3 leave a side at 0. */
fun d(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Z_2 =
    Z_2.of(
        PaddingValues(
            if (defaults and 1 != 0) 0.dp else start.dp,
            if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp,
            if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
    )

/**
 * MaterialTheme(colors, typography, shapes, content) (R8 merged it here): a null colours,
 * typography or shapes argument keeps the one in effect; the content gets the bridge Composer.
 */
@Suppress("UNCHECKED_CAST")
fun b(colors: Colors?, typography: Typography?, shapes: Shapes?, content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val body = J.lambda2(content) as @Composable () -> Unit
    val theme: @Composable () -> Unit = {
        MaterialTheme(
            colors ?: MaterialTheme.colors,
            typography ?: MaterialTheme.typography,
            shapes ?: MaterialTheme.shapes,
            body,
        )
    }
    (theme as (Composer, Int) -> Unit).invoke(composer, 0)
}
