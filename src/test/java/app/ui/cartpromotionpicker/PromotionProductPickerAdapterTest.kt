/*
 * Puts the picker adapter into a real RecyclerView inside a Robolectric activity and gives it two
 * products. It then forces measure and layout so that rows are actually created and bound. Tapping
 * the second row's select button and the first row itself must report both product ids, in the
 * order they were tapped.
 */
package app.ui.cartpromotionpicker

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductRVItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gift picker lists the offered products and reports the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class PromotionProductPickerAdapterTest {

    @Test
    fun rowsShowTheProductsAndATapPicksOne() {
        // setup() takes the activity through its lifecycle, so the list can be attached with
        // setContentView.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<String>()
        val adapter = PromotionProductPickerAdapter(object : PromotionProductPickerListener {
            override fun onPromotionProductSelected(productId: String) {
                picked += productId
            }
        })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // The second product passes null as its last text, so binding must cope with that text
        // missing.
        adapter.setItems(
            listOf(
                PromotionProductRVItem(null, "roll-1", "California roll", "Gift for orders over 1500"),
                PromotionProductRVItem(null, "soup-2", "Miso soup", null),
            )
        )
        // In a test nothing draws a frame. The list only creates rows when it is measured and laid
        // out, and without this childCount stays 0. The exact 1080×1920 size lets both rows fit.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
        val second = list.getChildAt(1)
        assertEquals("Miso soup", second.findViewById<TextView>(R.id.tvPromotionProductTitle)!!.text.toString())
        // Picking works both through the select button and through a tap on the whole row. The
        // picked list records these in tap order.
        second.findViewById<View>(R.id.btnPromotionProductSelect)!!.performClick()
        list.getChildAt(0).performClick()
        assertEquals(listOf("soup-2", "roll-1"), picked)
    }
}
