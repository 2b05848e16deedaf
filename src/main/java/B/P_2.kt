package B

import androidx.compose.foundation.lazy.LazyListState

/** Bridge for LazyListState (final in Compose) under its obfuscated name: [real] is the state. */
class P_2(@JvmField val real: LazyListState) {
    override fun equals(other: Any?) = other is P_2 && other.real === real
    override fun hashCode() = real.hashCode()
}
