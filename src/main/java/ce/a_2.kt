@file:JvmName("a_2")

package ce

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Bridge for Modifier.background(Color, Shape), whose JVM name is mangled; the colour is its packed long. */
fun h(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
