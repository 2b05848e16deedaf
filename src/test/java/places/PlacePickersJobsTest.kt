/*
 * Tests the country and city pickers opened from the map's city button, and what a chosen city
 * changes. It checks the map's label, the stored preferences, the address and zone at the city's
 * centre and the restaurants tab. It also covers a first start without a default city, a closed
 * restaurant, a city without zones, closing the pickers and the country search. The helpers read
 * laid-out RecyclerView rows by list and text ids. chooseBelarus asserts the country order before
 * it taps the first row, so it can only follow openCountryPicker.
 */
package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import evrivex.CountriesAdapter
import evrivex.CountryRVItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/** The country and city pickers, opened by the map screen's city button, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class PlacePickersJobsTest : MapScreenTest() {

    /**
     * Only laid-out children are read, so just the rows that fit on screen.
     */
    private fun rows(listId: Int, id: Int): List<TextView> {
        val list = view(listId) as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!! }
    }

    /** The map from the catalog's place button, then its city button: the country picker. */
    private fun openCountryPicker() {
        // No fix, so the map opens without a user location.
        activity = openMapFromCatalog()
        view(R.id.btnMapCity).performClick()
        AppLauncher.idle()
    }

    private fun chooseBelarus() {
        val countries = rows(R.id.rvEvriVex, R.id.titleText)
        // Each title is cut after its first space, so only the country name is compared; the order
        // is checked, since index 0 is tapped next.
        assertEquals(listOf("Belarus", "Russia"), countries.map { it.text.toString().substringAfter(' ') })
        countries[0].performClick()
        AppLauncher.idle()
    }

    @Test
    fun aCountryThenOneOfItsCitiesBecomesTheMapsCityWithItsRestaurants() {
        openCountryPicker()
        chooseBelarus()
        // The country key is stored as soon as the country is picked, before any city.
        assertEquals("country-by", AppLauncher.component().preferencesProvider.get().selectedCountryKey)

        val cities = rows(R.id.rvRalmeRel, R.id.text)
        assertEquals(listOf("Lakeside"), cities.map { it.text.toString() })
        cities[0].performClick()
        AppLauncher.idle()

        // A picked city removes both pickers, not only the city picker.
        assertNull(activity.supportFragmentManager.findFragmentByTag("EvriVexFragment"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("RalmeRelFragment"))
        assertEquals("Lakeside", (view(R.id.btnMapCity) as TextView).text.toString())
        assertEquals("city-lakeside", AppLauncher.component().preferencesProvider.get().getSelectedCity())
        // The address and zone at the new city's centre, not the old city's
        assertEquals("Lakeside, Shore Lane 20", (view(R.id.tvMapAddress) as TextView).text.toString())
        assertEquals("Delivery zone: order is ready in 40 min, 09:00–21:00", (view(R.id.tvMapZone) as TextView).text.toString())
        (view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppLauncher.idle()
        // Compared as a set, so the order of the restaurants is not checked.
        assertEquals(setOf("Lake Shore", "Pier Market"), rows(R.id.rv_restaurants, R.id.tv_restaurants_item_name).map { it.text.toString() }.toSet())
    }

    /** A first start where the backend names no default city: the map's pages ask for one. */
    private fun launchWithNoCity() {
        // The backend names no default city, so the app starts with none.
        backend.setDefaultCity(null)
        activity = AppLauncher.launch()
    }

    @Test
    fun atAFirstStartWithNoCityThePagesAskForOneAndTheCityPickedFillsThem() {
        launchWithNoCity()
        assertEquals("Choose the address", (view(R.id.mainButton) as TextView).text.toString())
        (view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppLauncher.idle()
        assertEquals("Choose a city to see its restaurants", (view(R.id.tv_restaurants_warning_title) as TextView).text.toString())

        // On the restaurants page the retry button leads to the country picker, as the next rows
        // show.
        view(R.id.btnRestaurantsRetry).performClick()
        AppLauncher.idle()
        // Matched by the end of the title, so the text before the name does not matter; single()
        // fails unless exactly one row matches.
        rows(R.id.rvEvriVex, R.id.titleText).single { it.text.endsWith("Russia") }.performClick()
        AppLauncher.idle()
        rows(R.id.rvRalmeRel, R.id.text).single().performClick()
        AppLauncher.idle()

        assertEquals("Riverton", (view(R.id.btnMapCity) as TextView).text.toString())
        assertEquals(setOf("Harbor Street", "Hill Square"), rows(R.id.rv_restaurants, R.id.tv_restaurants_item_name).map { it.text.toString() }.toSet())
        // Once a city is picked, the delivery page's button no longer asks for an address.
        assertNotEquals("Choose the address", (view(R.id.mainButton) as TextView).text.toString())
    }

    @Test
    fun withNoCityTheDeliveryPagesButtonOpensTheCountryPicker() {
        launchWithNoCity()
        view(R.id.mainButton).performClick()
        AppLauncher.idle()
        // Without a city, the delivery page's main button opens the country picker.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("EvriVexFragment")!!.isVisible)
    }

    @Test
    fun aClosedRestaurantOffersAnotherInsteadOfOk() {
        openCountryPicker()
        chooseBelarus()
        rows(R.id.rvRalmeRel, R.id.text)[0].performClick()
        AppLauncher.idle()
        (view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppLauncher.idle()
        val list = view(R.id.rv_restaurants) as RecyclerView
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_restaurants_item_name)!!.text.toString() == "Pier Market" }.performClick()
        AppLauncher.idle()

        // The details of a closed restaurant show its name but neither the OK nor the secondary
        // button, only the one to choose another.
        assertEquals("Pier Market", (view(R.id.tv_restaurant_details_name) as TextView).text.toString())
        assertFalse(view(R.id.btn_restaurant_details_ok).isShown)
        assertFalse(view(R.id.btn_restaurant_details_secondary).isShown)
        view(R.id.btn_restaurant_details_choose_another_restaurant).performClick()
        AppLauncher.idle()
        // Choosing another goes back to the restaurants list.
        assertTrue(view(R.id.rv_restaurants).isShown)
    }

    @Test
    fun inACityWithoutDeliveryZonesThePageSaysSoAndOffersTheRestaurants() {
        // The zones are removed before the city is picked, so the city loads with none.
        backend.removeDeliveryZones("city-lakeside")
        openCountryPicker()
        chooseBelarus()
        rows(R.id.rvRalmeRel, R.id.text)[0].performClick()
        AppLauncher.idle()
        (view(R.id.map_view) as com.yandex.mapkit.mapview.MapView).mapWindow.map.drag(CameraPosition(Point(53.9, 27.565), 14f, 0f, 0f))
        // After the drag, the lookup at the new point finds an address but no zone.
        AppLauncher.idle()

        assertEquals("Lakeside, Shore Lane 20", (view(R.id.tvMapAddress) as TextView).text.toString())
        // The warning names the city, not the address.
        assertEquals("There is no delivery in this city", (view(R.id.tvDeliveryAddressSelectionWarning) as TextView).text.toString())
        assertTrue(view(R.id.openRestaurantsButton).isShown)
    }

    @Test
    fun theCityPickersCloseLeavesBothPickersForTheMap() {
        openCountryPicker()
        chooseBelarus()
        // The close button on the city picker, shown after a country was chosen.
        view(R.id.iv_close).performClick()
        AppLauncher.idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("EvriVexFragment"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("RalmeRelFragment"))
        // Closing removes both pickers and leaves the map visible.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MapFragment")!!.isVisible)
    }

    @Test
    fun countrySearchFiltersByNameIgnoringCaseAndNoMatchShowsThePlaceholder() {
        openCountryPicker()
        val list = view(R.id.rvEvriVex) as RecyclerView
        val field = view(R.id.searchField) as EditText

        // An upper-case query still matches "Russia".
        field.setText("RUSS")
        AppLauncher.idle()
        val adapter = list.adapter as CountriesAdapter
        // The adapter's items are read instead of the laid-out rows, so the filtered data itself
        // is checked.
        assertEquals(listOf("Russia"), adapter.items.map { (it as CountryRVItem).account.name })

        field.setText("atlantis")
        AppLauncher.idle()
        // With no match, the list is hidden and the placeholder shown.
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, view(R.id.llEvriVexPlaceholder).visibility)
    }
}
