@file:JvmName("a_2")

package ce

import W.f_2
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Bridge for Modifier.background(Color, Shape), whose JVM name is mangled; the colour is its packed long. */
fun h(modifier: Modifier, color: Long, shape: Shape): ui.Modifier = f_2.of(modifier.background(Color(color.toULong()), shape))
