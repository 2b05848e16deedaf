package layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/**
 * Bridge for foundation-layout's fill modifier (FillElement: direction and fraction) under a made-up name:
 * `new WeightLayoutData(Orientation.Horizontal, 0.75f, ...)` is Modifier.fillMaxWidth(0.75f).
 */
class WeightLayoutData(direction: Orientation, fraction: Float, @Suppress("UNUSED_PARAMETER") inspectorInfo: Any?) :
    ui.Modifier, Modifier by when (direction) {
        Orientation.Horizontal -> Modifier.fillMaxWidth(fraction)
        Orientation.Vertical -> Modifier.fillMaxHeight(fraction)
        Orientation.Both -> Modifier.fillMaxSize(fraction)
    }
