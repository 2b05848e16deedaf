/*
 * Builds a CartAdapter inside a plain Activity's RecyclerView and feeds it three rows: a cutlery
 * line, a delivery price row and a gift row. The list is laid out at a fixed size so that their
 * views exist, and the test checks texts, button states and the taps reported to a recording
 * CartActionListener. It then sets the items again with the same gift enabled and lays out once
 * more to check that row's redraw. Taps are collected across the whole test and compared once at
 * the end.
 */
package cart

import android.app.Activity
import android.app.Application
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.BookingLine
import app.catalog.model.Catalog
import app.catalog.model.CatalogItemViewModel
import app.catalog.model.Price
import app.catalog.model.PriceBreakdown
import app.catalog.model.PriceRange
import app.common.CommonUtils
import com.pelraro.feat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cart rows: cutlery with its old price struck out, delivery price, and a gift row that redraws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class CartAdapterTest {

    @Test
    fun rowsShowPricesReportTapsAndRedrawAChangedGift() {
        CommonUtils.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Records, in order, "+name" for each cutlery select, "-name" for each deselect and
        // "refresh" for each refreshCart; the product callbacks record nothing.
        val taps = mutableListOf<String>()
        val adapter = CartAdapter(activity, object : CartActionListener {
            override fun selectCutlery(item: CartCutleryItem) { taps += "+" + item.selectedCutlery.item.name }
            override fun deselectCutlery(item: CartCutleryItem) { taps += "-" + item.selectedCutlery.item.name }
            override fun selectProduct(item: PriceRange) = Unit
            override fun deselectProduct(item: PriceRange) = Unit
            override fun refreshCart() { taps += "refresh" }
            override fun removeProduct(item: PriceRange) = Unit
        })
        // Used as the price suffix, so a price of 30 is shown as "30 ₽".
        adapter.region = "₽"
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)

        val sticks = CatalogItemViewModel(null, "sticks", "Chopsticks", "")
        // Quantity 0 with a breakdown of 10, 40 and 30: the row shows 30 as its price and 40 as
        // the struck-out old price.
        val cutlery = CartCutleryItem(BookingLine(sticks, 0, PriceBreakdown(Price(10.0), Price(40.0), Price(30.0))))
        val roll = Catalog.Lesson("p1", null, "Roll", "gifts", "A roll for free", null, null, null, 0, "i1")
        adapter.setItems(listOf(cutlery, CartTipItem(Price(150.0)), CartPromotionProductItem(roll, "Your gift", false)))
        // Without a measure and layout pass the RecyclerView binds no rows, and getChildAt would
        // return null.
        layout(list)

        val cutleryRow = list.getChildAt(0)
        assertEquals("30 ₽", cutleryRow.text(R.id.tvCartCutleryPrice))
        assertEquals("40 ₽", cutleryRow.text(R.id.tvCartCutleryPriceOld))
        val oldPrice = cutleryRow.findViewById<TextView>(R.id.tvCartCutleryPriceOld)!!
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // At quantity 0 the minus is disabled, so no "-Chopsticks" can be reported.
        assertFalse(cutleryRow.findViewById<View>(R.id.btnCartCutleryMinus)!!.isEnabled)
        // Reports "+Chopsticks" through selectCutlery.
        cutleryRow.findViewById<View>(R.id.btnCartCutleryPlus)!!.performClick()
        assertEquals("150 ₽", list.getChildAt(1).text(R.id.tvCartDeliveryPrice))
        val giftRow = list.getChildAt(2)
        assertEquals(View.VISIBLE, giftRow.findViewById<View>(R.id.tvCartPromotionChangeButton)!!.visibility)
        giftRow.performClick()

        // The same gift, now enabled: the row is redrawn and its change button hidden
        adapter.setItems(listOf(cutlery, CartTipItem(Price(150.0)), CartPromotionProductItem(roll, "Your gift", true)))
        layout(list)
        assertEquals(View.GONE, list.getChildAt(2).findViewById<View>(R.id.tvCartPromotionChangeButton)!!.visibility)

        // Only two taps were reported: the plus's select first, then a single refresh.
        assertEquals(listOf("+Chopsticks", "refresh"), taps)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun layout(list: RecyclerView) {
        // An exact 1080 by 1920 size leaves room for all three rows, so children 0 to 2 are the
        // cutlery, delivery and gift rows.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }
}
