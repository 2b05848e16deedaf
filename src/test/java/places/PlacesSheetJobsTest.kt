/*
 * Tests the map screen's sheet: its two tabs, the page it opens on, the restaurants search and the
 * city chosen at a first start. Tab 0 is the delivery page, with the address input and the map
 * marker. Tab 1 is the restaurants list, which shows the address hint instead. selectTab and
 * restaurantNames read the inherited activity, so each test assigns it first, either from the
 * catalog's place button or from a bare launch.
 */
package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The map screen's sheet (BottomSheetTabsController over the delivery page and the restaurants
 * list) and the city it starts in, from the catalog's place button or the first start, against
 * the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesSheetJobsTest : MapScreenTest() {

    /**
     * Idles after selecting, so the switched page has been laid out before it is read.
     */
    private fun selectTab(position: Int) {
        (view(R.id.tabLayout) as TabLayout).getTabAt(position)!!.select()
        AppLauncher.idle()
    }

    private fun restaurantNames(): List<String> {
        val list = view(R.id.rv_restaurants) as RecyclerView
        // Only children that are shown count, so rows hidden while the search filters are left
        // out.
        return (0 until list.childCount).filter { list.getChildAt(it).isShown }
            .map { list.getChildAt(it).findViewById<TextView>(R.id.tv_restaurants_item_name)!!.text.toString() }
    }

    @Test
    fun theTabsSwitchBetweenTheDeliveryPageAndTheRestaurantsList() {
        activity = openMapFromCatalog()
        assertTrue(view(R.id.addressInput).isShown)
        assertFalse(view(R.id.addressInputHint).isShown)

        selectTab(1)
        assertFalse(view(R.id.addressInput).isShown)
        assertTrue(view(R.id.addressInputHint).isShown)
        // The marker is hidden on the restaurants tab and shown again on the delivery tab.
        assertFalse(view(R.id.fmmMapMarker).isShown)

        selectTab(0)
        assertTrue(view(R.id.addressInput).isShown)
        assertFalse(view(R.id.addressInputHint).isShown)
        assertTrue(view(R.id.fmmMapMarker).isShown)
    }

    @Test
    fun aUserWhosePlaceIsARestaurantGetsThePickupPageFirst() {
        activity = openMapFromCatalog()
        selectTab(1)
        (view(R.id.rv_restaurants) as RecyclerView).getChildAt(0).performClick()
        AppLauncher.idle()
        // OK makes the first restaurant the user's place.
        view(R.id.btn_restaurant_details_ok).performClick()
        AppLauncher.idle()

        // Opening the map again from the catalog then starts on the pickup page, not the delivery
        // page.
        view(R.id.change_place_button).performClick()
        AppLauncher.idle()
        assertTrue(view(R.id.addressInputHint).isShown)
        assertFalse(view(R.id.addressInput).isShown)
    }

    @Test
    fun theRestaurantsSearchFindsByNameOrStreetAndNoMatchSaysSo() {
        activity = openMapFromCatalog(Point(56.325, 43.995))
        selectTab(1)
        val field = view(R.id.et_restaurants_search_field) as EditText

        // Lower case still finds "Harbor Street".
        field.setText("harbor")
        AppLauncher.idle()
        assertEquals(listOf("Harbor Street"), restaurantNames())

        field.setText("nowhere")
        AppLauncher.idle()
        // With no match, the list is hidden and the message shown.
        assertFalse(view(R.id.rv_restaurants).isShown)
        assertEquals("No restaurant matches your search", (view(R.id.tv_restaurants_search_failed) as TextView).text.toString())
    }

    @Test
    fun aFirstStartWithNoLocationTakesTheBackendsDefaultCityAndListsItsRestaurants() {
        // Neither choosePlace nor a fix is set, so this is a first start with no location.
        activity = AppLauncher.launch()
        assertEquals("Riverton", (view(R.id.btnMapCity) as TextView).text.toString())
        // The preference holds the city's key, not its shown name.
        assertEquals("city-riverton", AppLauncher.component().preferencesProvider.get().getSelectedCity())
        // The restaurants are loaded once the city has come (the first load, without it, asked for one)
        selectTab(1)
        assertEquals(setOf("Harbor Street", "Hill Square"), restaurantNames().toSet())
    }
}
