package androidx.compose.ui.platform

/** Bridge for ViewConfiguration under its obfuscated name: the real one, read from LocalViewConfiguration. */
interface J0_2 : ViewConfiguration {
    class Of internal constructor(@JvmField val real: ViewConfiguration) : J0_2, ViewConfiguration by real

    companion object {
        @JvmStatic fun of(configuration: Any?): J0_2? = (configuration as ViewConfiguration?)?.let { it as? J0_2 ?: Of(it) }
    }
}
