package K0

import androidx.compose.ui.unit.Density

/** Bridge for Density under its obfuscated name: the real density, read from LocalDensity. */
interface c_2 : Density {
    class Of internal constructor(@JvmField val real: Density) : unit.Density, Density by real {
        // Equal for one real density: each read wraps it anew, and a layout node given an unequal one resets its pointer input (a held press was lost).
        override fun equals(other: Any?) = other is Of && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(density: Any?): c_2? = (density as Density?)?.let { it as? c_2 ?: Of(it) }
    }
}
