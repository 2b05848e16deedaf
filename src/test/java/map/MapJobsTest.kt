/*
 * Drives the map screen in Robolectric. Each test sets a location fix and opens the map, either
 * from the catalog's place button through openMap or with a plain launch. It then reads the
 * address and zone labels, the pickup list and the saved customer place. The location fix, the
 * base-URL system property and the backend live outside the test instance, so tearDown resets them
 * after every test. The activity field is set by openMap or by a direct launch, and it must be set
 * before text() is called. crashesDuring wraps a launch so the crash tests can assert that the
 * main thread let nothing escape.
 */
package map

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import delivery.RestaurantDeliveryOption
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.FragmentActivity
import app.ui.order.MapFragment
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManager
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppLauncher
import testing.JobEnd

/**
 * The map screen's jobs, from the catalog's place button (a user who has chosen a country, a city
 * and a delivery address) or from the first start, against the stub backend; the user's location is the MapKit
 * stand-in's fix.
 */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own backend, and tearDown
     * passes it to JobEnd.
     */
    private val backend = AppLauncher.backend()
    /**
     * Reading this before openMap or a launch assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        // The fix is held by the location manager rather than by this test, so without this reset
        // it would carry over into the next test, including the tests that expect no location.
        LocationManager.setFix(null)
        // System properties outlive a single test, so clearing this one keeps a value set during
        // this test from reaching the next launch.
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    /**
     * The !! fails at the lookup when the view is not in the activity's current layout, rather
     * than comparing text against null.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** What the main thread let go uncaught while [block] ran. */
    private fun crashesDuring(block: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Only exceptions reported to this thread's uncaught handler are recorded. An exception
        // thrown straight out of block propagates, after the finally has put the previous handler
        // back.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try { block() } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        return crashes
    }

    /** Launches the app with a place chosen and taps the catalog's place button. */
    private fun openMap(beforeLaunch: () -> Unit = {}): MapFragment {
        // The place is chosen before launch so the app starts on the catalog, where the place
        // button is.
        AppLauncher.choosePlace()
        // This hook runs after the place is chosen but before the activity exists, so a test can
        // change backend data that the launch will read, as the default-city test does.
        beforeLaunch()
        activity = AppLauncher.launch()
        activity.findViewById<android.view.View>(R.id.change_place_button)!!.performClick()
        // Runs the posted work so the fragment transaction has committed before the lookup by tag.
        AppLauncher.idle()
        // If the click did not open the map, the lookup returns null and the cast fails.
        return activity.supportFragmentManager.findFragmentByTag("MapFragment") as MapFragment
    }

    /** Selects the sheet's pickup tab: returns its restaurants list. */
    private fun openPickupList(): RecyclerView {
        (activity.findViewById<android.view.View>(R.id.tabLayout) as com.google.android.material.tabs.TabLayout).getTabAt(1)!!.select()
        // Idles before the lookup so that the list's rows exist when tests read view holders from
        // it.
        AppLauncher.idle(5)
        return activity.findViewById<RecyclerView>(R.id.rv_restaurants)!!
    }

    @Test
    fun theUsersLocationShowsItsAddressAndDeliveryZone() {
        // MapKit's Point takes latitude first, then longitude.
        LocationManager.setFix(Location(Point(56.305, 44.01)))
        openMap()
        assertEquals("Riverton, Market Street 17", text(R.id.tvMapAddress))
        assertEquals("Delivery zone: order is ready in 45 min, 00:00–00:00", text(R.id.tvMapZone))
    }

    @Test
    fun aRestaurantChosenForPickupBecomesThePlaceAndTheCatalogReloads() {
        // This is the same fix that the first-start and marker-drag tests show as Pine Avenue 40.
        LocationManager.setFix(Location(Point(56.325, 43.995)))
        openMap()
        val list = openPickupList()
        // Nearest first: Hill Square is a few hundred metres from the user, Harbor Street over two kilometres
        assertEquals("Hill Square", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_restaurants_item_name))!!.text.toString())
        // Under a kilometre the distance is written in whole metres, and above it in kilometres
        // with one decimal, as 839 m and 2.6 km show.
        val distances = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_restaurants_item_distance)!!.text.toString() }
        assertEquals(listOf("839 m", "2.6 km"), distances)
        // Tapping the nearest row opens its details card, and the card's title repeats the row's
        // distance.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(5)
        assertEquals("Hill Square", text(R.id.tv_restaurant_details_name))
        assertEquals("839 m", text(R.id.tv_restaurant_details_title))
        activity.findViewById<android.view.View>(R.id.btn_restaurant_details_ok)!!.performClick()
        AppLauncher.idle()

        // Confirming pickup removes the map fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("MapFragment"))
        // runBlocking is needed because getSavedCustomerPlace suspends. The cast below fails if an
        // address place was saved instead of a restaurant.
        val place = runBlocking { AppLauncher.component().customerPlaceServiceProvider.get().getSavedCustomerPlace() }
        assertEquals("rest-hill", (place as RestaurantDeliveryOption).restaurant.id)
        assertEquals("Hill Square", text(R.id.place_name_text))
    }

    @Test
    fun theRestaurantCardsCloseIconLeavesTheCardForTheList() {
        LocationManager.setFix(Location(Point(56.325, 43.995)))
        openMap()
        val list = openPickupList()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(5)
        activity.findViewById<android.view.View>(R.id.iv_restaurant_details_close)!!.performClick()
        AppLauncher.idle()

        // The close icon is gone from the hierarchy, not merely hidden, while the list stays on
        // screen.
        assertNull(activity.findViewById<android.view.View>(R.id.iv_restaurant_details_close))
        assertTrue(list.isShown)
    }

    @Test
    fun aLocationOutsideEveryZoneShowsItsAddressAndNoDelivery() {
        LocationManager.setFix(Location(Point(56.36, 44.1)))
        openMap()
        assertEquals("Riverton, Far Road", text(R.id.tvMapAddress))
        assertEquals("We do not deliver here", text(R.id.tvMapZone))
        assertEquals("We do not deliver to this address", text(R.id.tvDeliveryAddressSelectionWarning))
        // With no zone the main button is not shown, so there is nothing to confirm the address
        // with.
        assertFalse(activity.findViewById<android.view.View>(R.id.mainButton)!!.isShown)
    }

    @Test
    fun theFirstStartOpensTheMapAndAChosenRestaurantLeadsToTheMainScreen() {
        LocationManager.setFix(Location(Point(56.325, 43.995)))
        // There is no choosePlace here: without a saved place, the launch opens the map by itself.
        activity = AppLauncher.launch()
        assertEquals("Riverton, Pine Avenue 40", text(R.id.tvMapAddress))
        assertEquals("Delivery zone: order is ready in 60 min, 11:00–22:00", text(R.id.tvMapZone))
        openPickupList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppLauncher.idle(5)
        activity.findViewById<android.view.View>(R.id.btn_restaurant_details_ok)!!.performClick()
        AppLauncher.idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("MapFragment"))
        assertEquals("Hill Square", text(R.id.place_name_text))
    }

    @Test
    fun theAddressUnderTheMarkerWithItsFlatBecomesTheDeliveryPlace() {
        LocationManager.setFix(Location(Point(56.298, 44.001)))
        openMap()
        val conditions = activity.findViewById<RecyclerView>(R.id.rvDeliveryAddressSelectionConditions)!!
        // substringBefore(" ₽") drops the currency suffix and everything after it, so only the
        // label and the amount are compared.
        assertEquals("Orders from 600", (conditions.getChildAt(0) as TextView).text.toString().substringBefore(" ₽").trim())
        assertEquals("Delivery from 0-199", (conditions.getChildAt(1) as TextView).text.toString().substringBefore(" ₽").trim())
        // The flat, entrance and floor typed here must come back in the saved address, checked
        // below in the same order.
        activity.findViewById<android.widget.EditText>(R.id.etDeliveryAddressSelectionApartment)!!.setText("12")
        activity.findViewById<android.widget.EditText>(R.id.etDeliveryAddressSelectionEntrance)!!.setText("2")
        activity.findViewById<android.widget.EditText>(R.id.etDeliveryAddressSelectionFloor)!!.setText("5")
        activity.findViewById<android.view.View>(R.id.mainButton)!!.performClick()
        AppLauncher.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("MapFragment"))
        val place = runBlocking { AppLauncher.component().customerPlaceServiceProvider.get().getSavedCustomerPlace() }
        // After this cast, Kotlin smart-casts place, so place.address can be read on the next
        // line.
        assertEquals("zone-center", (place as delivery.AddressDeliveryOption).deliveryZone.id)
        assertEquals(listOf("12", "2", "5"), listOf(place.address.apartment, place.address.entrance, place.address.floor))
        assertEquals("Riverton, Market Street 5", text(R.id.place_name_text))
    }

    @Test
    fun aPointTheUserMovesTheMapToShowsItsAddressAndZone() {
        // No fix is set, so the address shown can only come from the camera move.
        val screen = openMap()
        val mapView = screen.requireView().findViewById<com.yandex.mapkit.mapview.MapView>(R.id.map_view)!!
        // Moves the camera to Pine Avenue's point, the one the first-start test uses. The labels
        // then follow the map centre rather than the user's location.
        mapView.mapWindow.map.drag(com.yandex.mapkit.map.CameraPosition(Point(56.325, 43.995), 14f, 0f, 0f))
        AppLauncher.idle()
        assertEquals("Riverton, Pine Avenue 40", text(R.id.tvMapAddress))
        assertEquals("Delivery zone: order is ready in 60 min, 11:00–22:00", text(R.id.tvMapZone))
    }

    @Test
    fun withoutALocationTheMyLocationButtonSaysSoAndTheRestaurantsAreStillListed() {
        openMap()
        activity.findViewById<android.view.View>(R.id.btnMapMyLocation)!!.performClick()
        AppLauncher.idle(5)
        assertEquals("Your location could not be found", text(R.id.tvMapAddress))
        assertEquals("Your location was not found", text(R.id.tvDeliveryAddressSelectionWarning))
        // Both restaurants are listed even though no location is known.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_restaurants)!!.adapter!!.itemCount)
    }

    @Test
    fun withLocationOffAndNoDefaultCityTheChosenCityIsDroppedWithoutACrash() {
        // This is the platform's location service turned off through its shadow, not the map
        // library's LocationManager imported above.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(false)
        // The default city is cleared inside beforeLaunch, after choosePlace, so the launch reads
        // a backend that has no default city.
        assertEquals(emptyList<Throwable>(), crashesDuring { openMap { backend.setDefaultCity(null) } })
    }

    @Test
    fun aFirstStartWithoutTheBackendOpensTheMapWithoutACrash() {
        // The backend is shut down before launch, so the first start runs with no backend
        // answering.
        backend.shutdown()
        assertEquals(emptyList<Throwable>(), crashesDuring { activity = AppLauncher.launch() })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MapFragment")!!.isVisible)
    }
}
