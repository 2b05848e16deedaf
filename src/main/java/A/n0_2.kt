@file:JvmName("n0_2")

package A

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Bridge for the size modifiers whose full-fraction calls R8 folded: fillMaxWidth(1f). */
fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
