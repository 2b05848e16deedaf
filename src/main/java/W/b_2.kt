/*
 * Wraps real Compose alignments in classes that also carry the ui package's alignment types. Each
 * Of class forwards every call to the alignment it holds, and b_3 and a_2 name the vertical and
 * horizontal kinds.
 */
package W

import androidx.compose.ui.Alignment

/** Bridge for Alignment under its obfuscated name, with [b_3] Alignment.Vertical and [a_2] Alignment.Horizontal. */
interface b_2 : Alignment {
    interface b_3 : Alignment.Vertical
    interface a_2 : Alignment.Horizontal

    class Of internal constructor(@JvmField val real: Alignment) : ui.Alignment, Alignment by real {
        /**
         * Equality goes by the wrapped alignment, so two wrappers of Alignment.Center compare
         * equal, and hashCode follows the same value.
         */
        override fun equals(other: Any?) = other === this || (other is Of && other.real == real)
        override fun hashCode() = real.hashCode()
    }
    class VerticalOf internal constructor(@JvmField val real: Alignment.Vertical) : ui.Alignment.Vertical, Alignment.Vertical by real {
        override fun equals(other: Any?) = other === this || (other is VerticalOf && other.real == real)
        override fun hashCode() = real.hashCode()
    }
    class HorizontalOf internal constructor(@JvmField val real: Alignment.Horizontal) : ui.Alignment.Horizontal, Alignment.Horizontal by real {
        override fun equals(other: Any?) = other === this || (other is HorizontalOf && other.real == real)
        override fun hashCode() = real.hashCode()
    }
}
