package x

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/** Bridge for BorderStroke(width, brush) (its Dp as a float; the brush may be a b0.J_2): [real] is the stroke. */
class q_2(width: Float, brush: Any) {
    @JvmField val real = BorderStroke(width.dp, if (brush is b0.J_2) brush.real else brush as Brush)
}
