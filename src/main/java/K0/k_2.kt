package K0

import androidx.compose.ui.unit.LayoutDirection

/** Bridge for the LayoutDirection enum under its obfuscated name: holds the real one, [real]. */
open class k_2 protected constructor(@JvmField val real: LayoutDirection) {
    override fun equals(other: Any?) = other is k_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        private val values = LayoutDirection.entries.map { unit.LayoutDirection(it) }
        @JvmStatic fun of(direction: Any?): k_2? = (direction as LayoutDirection?)?.let { values[it.ordinal] }
    }
}
