package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dagger module type that several providers take (they inline its provide methods and only
 * null-check it). R8 merged other helpers under this name as well; those are added as they are
 * needed.
 */
class CollectionUtils {
    companion object {
        @JvmStatic fun padding(modifier: Modifier, all: Float): ui.Modifier = ui.Modifier.of(modifier.padding(all.dp))
        @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): ui.Modifier =
            ui.Modifier.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
        @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): ui.Modifier =
            ui.Modifier.of(modifier.padding(horizontal.dp, vertical.dp))
        @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): ui.Modifier =
            ui.Modifier.of(modifier.padding(side(horizontal, defaults, 1), side(vertical, defaults, 2)))
        @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
            paddingSymmetric(modifier, horizontal, vertical, defaults)
        @JvmStatic fun paddingAt(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
            paddingSymmetric(modifier, horizontal, vertical, defaults)
        @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ui.Modifier =
            ui.Modifier.of(modifier.padding(side(start, defaults, 1), side(top, defaults, 2), side(end, defaults, 4), side(bottom, defaults, 8)))
        @JvmStatic fun paddingOnly(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
            paddingDefault(modifier, start, top, end, bottom, defaults)
        @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
            paddingDefault(modifier, start, top, end, bottom, defaults)
        @JvmStatic fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
            paddingDefault(modifier, start, top, end, bottom, defaults)
        /** PaddingValues(horizontal, vertical) called with horizontal only. */
        @JvmStatic fun paddingValues(defaults: Int, horizontal: Float): A.Z_2 =
            A.Z_2.of(PaddingValues(side(horizontal, defaults, 1), 0.dp))
    }
}

// The Compose helpers R8 merged under this name: padding modifiers and padding values (their JVM
// names are mangled), Dp values as floats; a defaults mask leaves a side at 0.
private fun side(value: Float, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.dp
