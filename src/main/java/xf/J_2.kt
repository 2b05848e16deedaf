@file:JvmName("J_2")

package xf

import W.f_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Bridge for Modifier.clip(shape) (ClipKt; the name also stands for other helpers). */
fun i(modifier: Modifier, shape: Shape): ui.Modifier = f_2.of(modifier.clip(shape))
