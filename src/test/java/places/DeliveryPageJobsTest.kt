/*
 * Tests the delivery page of the map screen's sheet: out-of-service addresses, a failed zone
 * lookup and its retry, the button's position on a phone and the private-house switch. Each test
 * opens the map from the catalog with a location fix, acts on the sheet and idles the launcher
 * before reading views. The two retry tests differ only in how the backend fails. With shutdown
 * the server cannot come back, so the retry must not apply the shown address. With setDown, which
 * is reversed, the retry must find the zone.
 */
package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppLauncher

/**
 * The delivery page of the map screen's sheet (DeliveryAddressSelectionFragment), from the
 * catalog's place button, against the stub backend. (Its conditions and flat details becoming the
 * place: map/MapJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPageJobsTest : MapScreenTest() {

    @Test
    fun anAddressOutOfServiceOffersTheRestaurantsWhichOpenThePickupPage() {
        // The stub places this point outside every zone, so the warning is already there on
        // opening.
        activity = openMapFromCatalog(Point(56.36, 44.1))
        assertEquals("We do not deliver to this address", (view(R.id.tvDeliveryAddressSelectionWarning) as TextView).text.toString())

        view(R.id.openRestaurantsButton).performClick()
        AppLauncher.idle()

        // The button switches the sheet: the address input is hidden and the restaurants list
        // shown.
        assertFalse(view(R.id.addressInput).isShown)
        assertTrue(view(R.id.rv_restaurants).isShown)
    }

    @Test
    fun whenTheZoneCannotBeLoadedTryAgainDoesNotTakeTheShownAddress() {
        activity = openMapFromCatalog(Point(56.298, 44.001))
        // Stops the stub server for the rest of the test, so every later lookup fails.
        backend.shutdown()
        val map = activity.findViewById<com.yandex.mapkit.mapview.MapView>(R.id.map_view)!!.mapWindow.map
        // Dragging the camera makes the map look up a new address and zone; with the backend gone
        // that lookup fails and the main button offers "Try again".
        map.drag(com.yandex.mapkit.map.CameraPosition(Point(56.325, 43.995), 14f, 0f, 0f))
        AppLauncher.idle()
        assertEquals("Try again", (view(R.id.mainButton) as TextView).text.toString())

        view(R.id.mainButton).performClick()
        AppLauncher.idle()

        // The failed retry leaves the map fragment visible instead of taking the address that is
        // shown.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("MapFragment")!!.isVisible)
    }

    @Test
    fun whenTheZoneCannotBeLoadedTryAgainLooksItUpOnceTheBackendIsBack() {
        activity = openMapFromCatalog(Point(56.298, 44.001))
        // Unlike shutdown, this can be undone, which is done further down before the retry.
        backend.setDown(true)
        val map = activity.findViewById<com.yandex.mapkit.mapview.MapView>(R.id.map_view)!!.mapWindow.map
        map.drag(com.yandex.mapkit.map.CameraPosition(Point(56.325, 43.995), 14f, 0f, 0f))
        AppLauncher.idle()
        assertEquals("Try again", (view(R.id.mainButton) as TextView).text.toString())
        backend.setDown(false)

        view(R.id.mainButton).performClick()
        AppLauncher.idle()

        // The retried lookup for the dragged point now returns its zone, and the button returns to
        // "Apply".
        assertEquals("Delivery zone: order is ready in 60 min, 11:00–22:00", (view(R.id.tvMapZone) as TextView).text.toString())
        assertEquals("Apply", (view(R.id.mainButton) as TextView).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun atRestTheSheetShowsThePagesWholeButtonOnAPhone() {
        activity = openMapFromCatalog(Point(56.325, 43.995))
        val button = view(R.id.mainButton)
        // getLocationInWindow fills the array with the button's x and y, so at[1] is its top edge.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // The bottom edge, top plus height, must not pass the window's height: the whole button is
        // on screen.
        assertTrue(at[1] + button.height <= activity.window.decorView.height)
    }

    @Test
    fun aPrivateHouseHidesTheFlatEntranceAndFloor() {
        activity = openMapFromCatalog(Point(56.298, 44.001))
        (view(R.id.etDeliveryAddressSelectionFloor) as EditText).setText("3")
        view(R.id.switchDeliveryAddressSelectionPrivateHouse).performClick()

        assertEquals(View.GONE, view(R.id.tableDeliveryAddressSelectionApartmentEntranceFloor).visibility)
    }
}
