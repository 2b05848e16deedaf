@file:JvmName("BackgroundKt")

package drawing

import androidx.compose.foundation.background as realBackground
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Bridge for Modifier.background(Color, Shape) under a made-up name (mangled JVM name); the colour is its packed long. */
fun background(modifier: Modifier, color: Long, shape: Shape): ui.Modifier = ui.Modifier.of(modifier.realBackground(Color(color.toULong()), shape))
