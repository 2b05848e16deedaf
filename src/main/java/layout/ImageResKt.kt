@file:JvmName("ImageResKt")

package layout

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * Bridge for material's MaterialTheme under the name the code calls (Box): a null colours,
 * typography or shapes argument keeps the one in effect.
 */
@Composable
fun Box(colors: Colors?, typography: Typography?, shapes: Shapes?, content: @Composable () -> Unit) {
    MaterialTheme(
        colors ?: MaterialTheme.colors,
        typography ?: MaterialTheme.typography,
        shapes ?: MaterialTheme.shapes,
        content,
    )
}
