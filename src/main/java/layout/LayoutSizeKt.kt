@file:JvmName("LayoutSizeKt")

package layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridges for the size modifiers under a made-up name; Dp values are floats, full fractions folded. */
fun fillMaxWidth(modifier: Modifier): ui.Modifier = ui.Modifier.of(modifier.fillMaxWidth())
fun fillMaxSize(modifier: Modifier): ui.Modifier = ui.Modifier.of(modifier.fillMaxSize())
fun fillMaxHeight(modifier: Modifier): ui.Modifier = ui.Modifier.of(modifier.fillMaxHeight())
fun size(modifier: Modifier, size: Float): ui.Modifier = ui.Modifier.of(modifier.size(size.dp))
fun size(modifier: Modifier, width: Float, height: Float): ui.Modifier = ui.Modifier.of(modifier.size(width.dp, height.dp))
fun height(modifier: Modifier, height: Float): ui.Modifier = ui.Modifier.of(modifier.height(height.dp))
fun width(modifier: Modifier, width: Float): ui.Modifier = ui.Modifier.of(modifier.width(width.dp))
/** heightIn(min = [min]). */
fun heightAtLeast(modifier: Modifier, min: Float): ui.Modifier = ui.Modifier.of(modifier.heightIn(min = min.dp))

/** The space the parent leaves (fillMaxSize), under the name the voice-note editor calls it by. */
fun fillAvailable(modifier: Modifier): ui.Modifier = ui.Modifier.of(modifier.fillMaxSize())
