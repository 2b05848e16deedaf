@file:JvmName("n0_2")

package A

import W.f_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for the size modifiers whose full-fraction calls R8 folded: fillMaxWidth(1f). */
fun f(modifier: Modifier): f_2 = f_2.of(modifier.fillMaxWidth())

/** fillMaxSize(1f). */
fun e(modifier: Modifier): f_2 = f_2.of(modifier.fillMaxSize())

/** size(size): a square of [size] dp. */
fun i(modifier: Modifier, size: Float): f_2 = f_2.of(modifier.size(size.dp))

/** height(height). */
fun g(modifier: Modifier, height: Float): f_2 = f_2.of(modifier.height(height.dp))

/** width(width). */
fun k(modifier: Modifier, width: Float): f_2 = f_2.of(modifier.width(width.dp))
