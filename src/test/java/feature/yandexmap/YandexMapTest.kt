/*
 * Creates a map through YandexMapFactory, inflates its view into a bare FrameLayout, and checks
 * marker bookkeeping and an animated camera move. A marker is found by the id it was created with,
 * but only after addMarker, and removeAllMarkers clears every one. The camera callback is expected
 * to receive a single state value, 2, for one animated move, and the map's current location to
 * equal the target point afterwards.
 */
package feature.yandexmap

import android.app.Application
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.catalog.model.GeoPoint
import app.di.providers.FragmentViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class YandexMapTest {

    private fun inflatedMap() = YandexMapFactory(FragmentViewBinding()).create().apply {
        inflateMapView(FrameLayout(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun addedMarkerIsFoundByIdUntilAllAreRemoved() {
        val map = inflatedMap()
        val courier = map.createMarker("courier_marker_id")
        courier.setLocation(GeoPoint(55.75, 37.61))
        map.addMarker(courier)

        assertSame(courier, map.findMarker("courier_marker_id"))
        // An id that was never added gives null rather than an error.
        assertNull(map.findMarker("user_marker_id"))

        map.removeAllMarkers()
        assertNull(map.findMarker("courier_marker_id"))
    }

    @Test
    fun animatedCameraMoveReportsItsEndAndCentresOnThePoint() {
        val map = inflatedMap()
        val states = mutableListOf<Int>()
        map.setCameraStateCallback { states += it }

        map.animateCameraTo(GeoPoint(55.75, 37.61))

        assertEquals(listOf(2), states)
        assertEquals(GeoPoint(55.75, 37.61), map.currentLocation)
    }
}
