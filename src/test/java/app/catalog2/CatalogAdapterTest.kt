/*
 * Places a CatalogAdapter in a RecyclerView under Robolectric, submits four kinds of row, and
 * checks both view-holder creation and a laid-out dish row. Clicks records which
 * CatalogItemListener method ran, so the order of its log shows where each button was routed. The
 * list is measured and laid out before the dish row's holder is looked up.
 */
package app.catalog2

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Recipe
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import app.common.CommonUtils
import base.BaseViewHolder
import databinding.RvCatalogProductDishItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The catalog grid: each row inflates the layout it names, and a dish row's buttons reach the right handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogAdapterTest {

    /**
     * Each handler appends a fixed label. The final check relies only on onDishRemoveClick,
     * onDishClick and onDishInfoClick.
     */
    private class Clicks : CatalogItemListener {
        val log = ArrayList<String>()
        override fun onBigDishClick(item: CatalogBigDishRVItem) { log.add("big") }
        override fun onConstructorClick(item: ConstructorRVItem) { log.add("constructor") }
        override fun onDishAddClick(item: CatalogDishRVItem) { log.add("add") }
        override fun onDishClick(item: CatalogDishRVItem) { log.add("plus") }
        override fun onDishInfoClick(item: CatalogDishRVItem) { log.add("details") }
        override fun onDishRemoveClick(item: CatalogDishRVItem) { log.add("minus") }
        override fun onLastOrderClick(item: LastOrderRVItem) { log.add("last order") }
    }

    /**
     * A dish with one base priced 350.0 and no add-on groups, mapped to the Recipe that the rows
     * display.
     */
    private val recipe: Recipe = Recipe.RecipeMapper().mapFromEntity(
        ComplexProduct(
            "d1", "Roll", "", null, "rolls", null, null, NutritionInfo(1.0, 1.0, 1.0, 1.0), "b1", "",
            arrayListOf(BaseOption("b1", "u", "Base", Quantity(200.0, Quantity.Unit.GRAM), null, 350.0, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)),
        )
    )

    @Test
    fun rowsInflateTheirLayoutsAndTheDishButtonsReachTheirHandlers() {
        val context = RuntimeEnvironment.getApplication()
        // Set before the adapter is built and before any row is created.
        CommonUtils.application = context
        val clicks = Clicks()
        val adapter = CatalogAdapter(context, clicks)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            layoutParams = FrameLayout.LayoutParams(1080, 1920)
        }
        val parent = FrameLayout(context)
        // Positions 0 to 3 hold a category header, a dish, a borderless dish and a product stub.
        // The dish's last argument, 1, is what its count label shows below.
        adapter.submitItems(
            listOf(
                CatalogCategoryRVItem("rolls", "Rolls"),
                CatalogDishRVItem(0, "rolls", true, false, recipe, 1),
                CatalogDishBorderlessRVItem(1, "rolls", true, false, recipe, 0),
                CatalogProductStubRVItem(2, "rolls"),
            )
        )
        // Runs queued main-looper work so the submitted list is in place before itemCount is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, adapter.itemCount)
        for (position in 0 until adapter.itemCount) {
            // Creating a holder for each row's view type inflates that layout, so a layout that
            // fails to inflate fails here.
            adapter.createViewHolder(parent, adapter.getItemViewType(position))
        }

        list.measure(0, 0)
        // Measuring and laying out make the RecyclerView create and bind holders for visible
        // positions. Without this step, findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 1920)
        val holder = list.findViewHolderForAdapterPosition(1) as BaseViewHolder
        // bind only wraps the existing view, so its fields read what the adapter already set.
        val row = RvCatalogProductDishItemBinding.bind(holder.itemView)
        assertEquals("Roll", row.tvCatalogProductDishName.text.toString())
        assertEquals("1", row.tvCatalogProductDishCount.text.toString())
        row.btnCatalogProductDishMinus.performClick()
        row.btnCatalogProductDishPlus.performClick()
        holder.itemView.performClick()
        // The minus button, the plus button and a tap on the whole row reach onDishRemoveClick,
        // onDishClick and onDishInfoClick in that order.
        assertEquals(listOf("minus", "plus", "details"), clicks.log)
    }
}
