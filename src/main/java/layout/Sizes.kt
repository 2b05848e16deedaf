package layout

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for the size modifiers under a made-up name: [height] is Modifier.height in dp. */
object Sizes {
    @JvmStatic fun height(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
}
