/*
 * Renders RestaurantsAdapter rows in a RecyclerView inside a plain Robolectric activity and reads
 * the bound TextViews back. item() builds a complete RestaurantItem in which only the name,
 * distance, extra status and fulfillment types vary. rows() attaches, measures and lays out the
 * list so that its child views exist. The tests cover ordering by distance and the distance text,
 * the hours line of a restaurant not yet open, and a row rebound in place with new fulfillment
 * types.
 */
package app.restaurants

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Address
import app.catalog.model.FulfillmentType
import app.catalog.model.Restaurant
import app.catalog.model.RestaurantDetails
import app.catalog.model.StoreStatus
import app.catalog.model.Visibility
import app.catalog.model.Weight
import app.catalog.model.WorkingHours
import app.catalog.model.Workload
import app.common.CommonUtils
import com.pelraro.feat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class RestaurantsAdapterTest {

    @Before
    fun setUp() {
        // Robolectric creates a new application for every test, so CommonUtils.application is set
        // again before each one.
        CommonUtils.application = RuntimeEnvironment.getApplication()
    }

    /**
     * By default the restaurant is open, has no extra status and offers only GO_TO_PLACE; Weight
     * carries the distance in metres that sorting and the distance text use.
     */
    private fun item(name: String, metres: Double, extraStatus: Visibility? = null, types: List<FulfillmentType> = listOf(FulfillmentType.GO_TO_PLACE)) = RestaurantItem(
        RestaurantDetails(
            Restaurant(
                name, name, "city", "catalog", 0, StoreStatus.OPEN, extraStatus, Workload.NORMAL,
                Address("Main street", "1", "Main street 1", "", "", "", "", false, "", "", "City", "", null),
                Restaurant.Rating(5f), emptyList(), emptyList(), WorkingHours("00:00", "00:00"), "legal",
                types,
            ),
            arrayListOf(),
        ),
        Weight(metres),
    )

    private fun rows(items: List<RestaurantItem>): RecyclerView {
        // A bare Activity is enough, since the list becomes its whole content view.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // The click callback does nothing; idling the main looper afterwards runs any work queued
        // by setItems before layout.
        list.adapter = RestaurantsAdapter { }.apply { setItems(items) }
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes an UNSPECIFIED spec, and the fixed 1080 by 1920 layout below gives
        // room to create a child view for every test row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Child indexes match adapter positions only while every row is on screen, as with these short
     * lists.
     */
    private fun RecyclerView.text(row: Int, id: Int): TextView = getChildAt(row).findViewById<TextView>(id)!!

    @Test
    fun restaurantsAreListedNearestFirstWithTheirDistances() {
        // The items are given as Far, Near, Middle; sorted() orders them by distance to Near 300,
        // Middle 999.7, Far 2500 before the adapter sees them.
        val list = rows(listOf(item("Far", 2500.0), item("Near", 300.0), item("Middle", 999.7)).sorted())

        assertEquals(listOf("Near", "Middle", "Far"), (0..2).map { list.text(it, R.id.tv_restaurants_item_name).text.toString() })
        // The unit follows the rounded metres: 999.7 m is 1 km, not "1000 m".
        assertEquals(listOf("300 m", "1 km", "2.5 km"), (0..2).map { list.text(it, R.id.tv_restaurants_item_distance).text.toString() })
        // The address line shows the Address's third field, the full street text.
        assertEquals("Main street 1", list.text(0, R.id.TextViewRestaurantAddress).text.toString())
    }

    @Test
    fun restaurantNotOpenYetSaysSoAndGreysItsHours() {
        // Only the first item has an extra status, AWAITING_OPEN; the second keeps null.
        val list = rows(listOf(item("Closed", 100.0, Visibility.AWAITING_OPEN), item("Open", 200.0)))

        val closed = list.text(0, R.id.tv_restaurants_item_hours)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.restaurants_item_awaiting_open), closed.text.toString())
        // The grey look is checked through isEnabled on the hours TextView.
        assertFalse(closed.isEnabled)
        assertTrue(list.text(1, R.id.tv_restaurants_item_hours).isEnabled)
    }

    @Test
    fun aRowReboundForARestaurantWithDeliveryTypesShowsThemAgain() {
        // With no item animator, a changed item is rebound in its existing view instead of going
        // through a change animation; the first binding has no fulfillment types.
        val list = rows(listOf(item("Harbor", 100.0, types = emptyList()))).apply { itemAnimator = null }
        val row = list.getChildAt(0)
        (list.adapter as RestaurantsAdapter).setItems(listOf(item("Harbor", 100.0)))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // The identity check shows the view was reused, so the visibility below comes from
        // rebinding and not from a fresh view.
        assertTrue(row === list.getChildAt(0))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_restaurants_item_delivery_types)!!.visibility)
    }
}
