@file:JvmName("M_2")

package H

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bridge for material's Surface (mangled JVM name) called without color and contentColor, which
 * keep their defaults ([defaults] says so: 12), and without $changed.
 */
fun a(
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke?,
    elevation: Float,
    content: Function2<Composer, Int, Unit>,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val surface: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        Surface(modifier, shape, border = border, elevation = elevation.dp, content = content as @Composable () -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    (surface as (Composer, Int) -> Unit).invoke(composer, 0)
}
