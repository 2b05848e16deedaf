package views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogCategoryRVItem
import app.catalog2.CatalogItemListener
import com.google.android.material.tabs.TabLayout

/**
 * The catalog tab's category tabs and product grid, kept together: the grid has six columns, a
 * row whose view type is 1 takes half the width and any other row all of it; choosing a tab
 * scrolls the grid to that category's header (the tab's tag is the category id).
 */
class CatalogViews(
    val tabLayout: TabLayout,
    val recyclerView: RecyclerView,
    val listener: CatalogItemListener,
) {
    lateinit var catalogAdapter: CatalogAdapter

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val item = catalogAdapter.currentList.getOrNull(position) ?: return 6
            return if (item.viewType == 1) 3 else 6
        }
    }

    /** An even gap around every row, so two half-width dishes stand apart. */
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val gap = (4 * view.resources.displayMetrics.density).toInt()
            outRect.set(gap, gap, gap, gap)
        }
    }

    val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = catalogAdapter.currentList.indexOfFirst {
                it is CatalogCategoryRVItem && it.categoryId == tab.tag
            }
            if (position < 0) return
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun getVerticalSnapPreference() = SNAP_TO_START
            }
            scroller.targetPosition = position
            recyclerView.layoutManager?.startSmoothScroll(scroller)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }
}
