package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The delivery page of the map screen's sheet (DeliveryAddressSelectionFragment), from the
 * catalog's place button, against the stub backend. (Its conditions and flat details becoming the
 * place: map/MapJobsTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPageJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        LocationManager.setFix(null)
        backend.shutdown()
    }

    private fun view(id: Int) = activity.findViewById<View>(id)!!

    private fun openMapAt(latitude: Double, longitude: Double) {
        LocationManager.setFix(Location(Point(latitude, longitude)))
        AppLauncher.choosePlace()
        activity = AppLauncher.launch()
        view(R.id.change_place_button).performClick()
        AppLauncher.idle()
    }

    @Test
    fun anAddressOutOfServiceOffersTheRestaurantsWhichOpenThePickupPage() {
        openMapAt(56.36, 44.1)
        assertEquals("We do not deliver to this address", (view(R.id.tvDeliveryAddressSelectionWarning) as TextView).text.toString())

        view(R.id.openRestaurantsButton).performClick()
        AppLauncher.idle()

        assertFalse(view(R.id.addressInput).isShown)
        assertTrue(view(R.id.rv_restaurants).isShown)
    }

    @Test
    fun aPrivateHouseHidesTheFlatEntranceAndFloor() {
        openMapAt(56.298, 44.001)
        (view(R.id.etDeliveryAddressSelectionFloor) as EditText).setText("3")
        view(R.id.switchDeliveryAddressSelectionPrivateHouse).performClick()

        assertEquals(View.GONE, view(R.id.tableDeliveryAddressSelectionApartmentEntranceFloor).visibility)
    }
}
