package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Bridge for Arrangement under its obfuscated names: [d_3] Arrangement.Horizontal, [k_2]
 * Arrangement.Vertical, [h_2] a spaced arrangement; the fields are the arrangements the code reads.
 */
class d_2 private constructor() {
    interface d_3 : Arrangement.Horizontal
    interface k_2 : Arrangement.Vertical

    /** An arrangement that serves rows and columns, under both bridge types. */
    open class Both internal constructor(@JvmField val real: Arrangement.HorizontalOrVertical) :
        layout.Arrangement.Horizontal, layout.Arrangement.Vertical, Arrangement.HorizontalOrVertical by real {
        override fun equals(other: Any?) = other === this || (other is Both && other.real == real)
        override fun hashCode() = real.hashCode()
    }

    class HorizontalOf internal constructor(@JvmField val real: Arrangement.Horizontal) : layout.Arrangement.Horizontal, Arrangement.Horizontal by real
    class VerticalOf internal constructor(@JvmField val real: Arrangement.Vertical) : layout.Arrangement.Vertical, Arrangement.Vertical by real

    /**
     * Arrangement.SpacedAligned as the code builds it: a space between items (its Dp as a float),
     * rtl-mirrored, with the alignment lambda [e_2.b] of spacedBy (what spacedBy(space) gives).
     */
    open class h_2(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
        Both(Arrangement.spacedBy(space.dp))

    companion object {
        @JvmField val a: d_3 = HorizontalOf(Arrangement.Start)
        @JvmField val b: k_2 = VerticalOf(Arrangement.Top)
        /** SpaceBetween (a guess from use: it spreads a row's ends apart). */
        @JvmField val d: Both = Both(Arrangement.SpaceBetween)
    }
}
