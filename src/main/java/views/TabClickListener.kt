package views

import android.view.View
import com.google.android.material.tabs.TabLayout

/** A tap on a category tab selects it and scrolls the grid to the category, even when already selected. */
class TabClickListener(private val controller: CatalogViews, private val tab: TabLayout.Tab) : View.OnClickListener {
    override fun onClick(v: View) {
        tab.select()
        controller.tabSelectedListener.onTabSelected(tab)
    }
}
