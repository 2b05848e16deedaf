package map

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.order.MapFragment
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationManager
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The map screen's jobs from the catalog's place button, for a user who has chosen a country, a
 * city and a delivery address, against the stub backend; the user's location is the MapKit
 * stand-in's fix.
 */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before
    fun placeChosen() {
        AppLauncher.choosePlace()
    }

    @After
    fun tearDown() {
        LocationManager.setFix(null)
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Launches the app and taps the catalog's place button. */
    private fun openMap(): MapFragment {
        activity = AppLauncher.launch()
        activity.findViewById<android.view.View>(R.id.change_place_button)!!.performClick()
        AppLauncher.idle()
        return activity.supportFragmentManager.findFragmentByTag("MapFragment") as MapFragment
    }

    @Test
    fun theUsersLocationShowsItsAddressAndDeliveryZone() {
        LocationManager.setFix(Location(Point(56.305, 44.01)))
        openMap()
        assertEquals("Riverton, Market Street 17", text(R.id.tvMapAddress))
        assertEquals("Delivery zone: order is ready in 45 min, 00:00–00:00", text(R.id.tvMapZone))
    }
}
