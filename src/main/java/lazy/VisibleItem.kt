package lazy

import androidx.compose.foundation.lazy.LazyListItemInfo

/** Bridge for LazyListItemInfo under a made-up name: a visible item of a lazy list, by its index. */
class VisibleItem(@JvmField val real: LazyListItemInfo) {
    val index: Int get() = real.index
}
