package o0

import androidx.compose.ui.layout.MeasurePolicy

/** Bridge for MeasurePolicy under its obfuscated name: a real measure policy. */
interface E_2 : MeasurePolicy {
    class Of internal constructor(@JvmField val real: MeasurePolicy) : measure.MeasurePolicy, MeasurePolicy by real {
        override fun equals(other: Any?) = other === this || (other is Of && other.real == real)
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): measure.MeasurePolicy = policy as? measure.MeasurePolicy ?: Of(policy)
    }
}
