/*
 * Tests YandexLocationManager's current location using two inputs. One is the GPS and network
 * providers of the platform LocationManager, switched through its Robolectric shadow. The other is
 * the fix set statically on the MapKit LocationManager. With GPS on and a fix set, the fix comes
 * back as an equal GeoPoint. With both providers off, the call fails with ApiErrorException. The
 * static fix is cleared after each test so it does not carry over.
 */
package feature.yandexmap

import android.app.Application
import android.content.Context
import android.location.LocationManager
import app.catalog.model.GeoPoint
import app.di.providers.FragmentViewBinding
import app.network.ApiErrorException
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class YandexLocationManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val system = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    @After
    fun clearFix() = com.yandex.mapkit.location.LocationManager.setFix(null)

    @Test
    fun oneFixIsTheCurrentLocation() = runBlocking {
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        com.yandex.mapkit.location.LocationManager.setFix(Location(Point(59.93, 30.31)))

        assertEquals(GeoPoint(59.93, 30.31), YandexLocationManager(context, FragmentViewBinding()).getCurrentLocation())
    }

    /**
     * runBlocking<Unit> makes the test function return Unit, which JUnit requires of a test
     * method.
     */
    @Test(expected = ApiErrorException::class)
    fun withNetworkAndGpsOffItFailsAtOnce() = runBlocking<Unit> {
        system.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        system.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        YandexLocationManager(context, FragmentViewBinding()).getCurrentLocation()
    }
}
