package androidx.compose.ui.platform

/** Bridge for ViewConfiguration under its obfuscated name: the real one, read from LocalViewConfiguration. */
interface J0_2 : ViewConfiguration {
    class Of internal constructor(@JvmField val real: ViewConfiguration) : J0_2, ViewConfiguration by real {
        // Equal for one real configuration: each read wraps it anew, and a layout node given an unequal one resets its pointer input (a held press was lost).
        override fun equals(other: Any?) = other is Of && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmStatic fun of(configuration: Any?): J0_2? = (configuration as ViewConfiguration?)?.let { it as? J0_2 ?: Of(it) }
    }
}
