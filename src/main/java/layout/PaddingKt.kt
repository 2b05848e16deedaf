package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for Modifier.padding's forms under a made-up name (Dps as floats). */
object PaddingKt {
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): ui.Modifier = ui.Modifier.of(modifier.padding(all.dp))

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): ui.Modifier =
        ui.Modifier.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(start, top, end, bottom) with the `$default` mask: a set bit (1, 2, 4, 8) leaves that side 0. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ui.Modifier =
        ui.Modifier.of(
            modifier.padding(
                start = if (defaults and 1 != 0) 0.dp else start.dp,
                top = if (defaults and 2 != 0) 0.dp else top.dp,
                end = if (defaults and 4 != 0) 0.dp else end.dp,
                bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
            )
        )
}
