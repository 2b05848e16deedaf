package A

import androidx.compose.ui.Modifier

/** Bridge for foundation's wrap-content modifier element (WrapContentElement) under its obfuscated name: a real modifier. */
class v0_2(@JvmField val real: Modifier) : ui.Modifier, Modifier by real {
    override fun equals(other: Any?) = other === this || (other is v0_2 && other.real == real)
    override fun hashCode() = real.hashCode()
}
