package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Colours as packed longs under the names the voice-note editor reads them by: [b] (a colour with
 * another alpha), the text colours [b] (black) and [c] (white) and [f] (transparent, the dot's off
 * state). Which constant each name stands for is a guess from its use.
 */
object Color {
    @JvmField val b: Long = ComposeColor.Black.value.toLong()
    @JvmField val c: Long = ComposeColor.White.value.toLong()
    @JvmField val f: Long = ComposeColor.Transparent.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()
}
