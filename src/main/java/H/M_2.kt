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
 * keep their defaults ([defaults] says so: 12), and without $changed; the border may come as x.q_2 and the
 * content gets the bridge Composer.
 */
fun a(
    modifier: Modifier,
    shape: Shape,
    border: Any?,
    elevation: Float,
    content: Any,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) {
    val surface: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        Surface(modifier, shape, border = if (border is x.q_2) border.real else border as BorderStroke?, elevation = elevation.dp, content = J.lambda2(content) as @Composable () -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    (surface as (Composer, Int) -> Unit).invoke(composer, 0)
}
