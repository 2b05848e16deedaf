@file:JvmName("n0_2")

package A

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for the size modifiers whose full-fraction calls R8 folded: fillMaxWidth(1f). */
fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** size(size): a square of [size] dp. */
fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** height(height). */
fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** width(width). */
fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
