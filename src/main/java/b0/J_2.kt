package b0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Bridge for SolidColor(Color), which Java builds from the packed colour: [real] is the brush. */
class J_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
