package app.dispatch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Bridge for material's Icon(painter), whose JVM name is mangled; the tint travels as a packed long. */
object IconRenderer {
    @JvmStatic
    @Composable
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
        Icon(painter, contentDescription, modifier, Color(tint.toULong()))
    }
}
