package E

import androidx.compose.ui.graphics.Shape

/** Bridge for RoundedCornerShape under its obfuscated name: a real shape. */
interface e_2 : Shape {
    class Of internal constructor(@JvmField val real: Shape) : e_2, Shape by real {
        override fun equals(other: Any?) = other === this || (other is Of && other.real == real)
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(shape: Shape): e_2 = shape as? e_2 ?: Of(shape)
    }
}
