@file:JvmName("I1_2")

package H

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Bridge for material's indeterminate CircularProgressIndicator (mangled JVM name), called without
 * its $default: a zero stroke width, background colour or stroke cap stands for the default one.
 */
fun a(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
    val body: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier,
            Color(color.toULong()),
            if (strokeWidth == 0f) ProgressIndicatorDefaults.StrokeWidth else strokeWidth.dp,
            Color(backgroundColor.toULong()),
            when (strokeCap) {
                1 -> StrokeCap.Round
                2, 0 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
