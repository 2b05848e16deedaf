package alignment

import androidx.compose.ui.Alignment

/** Bridge for the bias alignments under made-up names: a horizontal and a vertical one. */
object BiasAlignments {
    class HorizontalBias(real: Alignment.Horizontal) : Alignment.Horizontal by real
    class VerticalBias(real: Alignment.Vertical) : Alignment.Vertical by real
}

/** Bridge for Alignment.Start and Alignment.Top under made-up names. */
object AlignmentDefaults {
    @JvmField val start = BiasAlignments.HorizontalBias(Alignment.Start)
    @JvmField val top = BiasAlignments.VerticalBias(Alignment.Top)
}
