package A

import androidx.compose.foundation.layout.PaddingValues

/** Bridge for PaddingValues under its obfuscated name: real padding values. */
interface Z_2 : PaddingValues {
    class Of internal constructor(@JvmField val real: PaddingValues) : Z_2, PaddingValues by real {
        override fun equals(other: Any?) = other === this || (other is Of && other.real == real)
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(padding: PaddingValues): Z_2 = padding as? Z_2 ?: Of(padding)
    }
}
