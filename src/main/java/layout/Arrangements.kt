package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement

/**
 * Bridge for the arrangements under made-up names: [start] (Start), [spaceBetween]
 * (SpaceBetween) and [Spaced] (spacedBy, its Dp as a float; the rtl flag and the alignment lambda
 * are spacedBy's own).
 */
object Arrangements {
    class RowArrangement(real: RealArrangement.Horizontal) : Arrangement.Horizontal, RealArrangement.Horizontal by real
    class SpreadArrangement(real: RealArrangement.HorizontalOrVertical) : A.d_2.Both(real)
    class Spaced(space: Float, rtlMirror: Boolean, alignment: Any?) : A.d_2.h_2(space, rtlMirror, alignment)

    @JvmField val start = RowArrangement(RealArrangement.Start)
    @JvmField val spaceBetween = SpreadArrangement(RealArrangement.SpaceBetween)
}

/** The alignment lambda a spaced row arrangement is built with (spacedBy's). */
class RowSpacingAlignment

/** The alignment lambda a spaced column arrangement is built with (spacedBy's). */
class ColumnSpacingAlignment
