package lazy

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** Bridge for LazyListState under a made-up name: what the code reads of the list's layout (B.LazyListState is one). */
interface ListState {
    fun layoutInfo(): ListLayoutInfo
}

/** Bridge for LazyListLayoutInfo: the visible items (as [VisibleItem]) and the total count. */
class ListLayoutInfo(@JvmField val real: LazyListLayoutInfo) {
    fun visibleItems(): List<VisibleItem> = real.visibleItemsInfo.map { VisibleItem(it) }
    fun totalItemsCount(): Int = real.totalItemsCount
}
