package x

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A border under its obfuscated name (the factory the review's reaction ring is composed with):
 * width in dp, shape and brush, applied by [apply].
 */
class j_2(@JvmField val width: Float, @JvmField val shape: E.e_2, @JvmField val brush: b0.J_2) {
    fun apply(modifier: Modifier): Modifier = modifier.border(width.dp, brush.real, shape)
}
