package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for Modifier.padding(all) under a made-up name (the Dp as a float). */
object Paddings {
    @JvmStatic fun all(modifier: Modifier, padding: Float): Modifier = modifier.padding(padding.dp)
}
