package B

/** Bridge for LazyListState (final in Compose) under another obfuscated name: [real] is the state. */
open class LazyListState(@JvmField val real: androidx.compose.foundation.lazy.LazyListState) : lazy.ListState {
    override fun layoutInfo() = lazy.ListLayoutInfo(real.layoutInfo)
    override fun equals(other: Any?) = other is LazyListState && other.real === real
    override fun hashCode() = real.hashCode()
}
