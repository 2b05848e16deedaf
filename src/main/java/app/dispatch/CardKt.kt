@file:JvmName("CardKt")

package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Bridge for material's Card (mangled JVM name) called without its colours, which keep their
 * defaults, and without $changed: the same call as Surface (H.M_2.a), a card being a surface.
 */
fun Card(modifier: Modifier, shape: Shape, border: Any?, elevation: Float, content: Any, composer: Composer, defaults: Int) {
    H.a(modifier, shape, border, elevation, content, composer, defaults)
}
