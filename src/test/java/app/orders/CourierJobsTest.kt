/*
 * Starts the app from its start against the stub backend and places a delivery order advanced
 * three steps, to on the way. It opens that order from the history and waits for the courier's
 * marker to be placed on the order's map. The tests check the positions of the user, restaurant
 * and courier markers, the sheet's texts, and the behaviour once the order ends and the courier
 * poll fails. Each test finishes the backend afterwards.
 */
package app.orders

import android.widget.FrameLayout
import app.orderreview.MarkerUpdater
import feature.yandexmap.YandexMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.ComposeNodes
import testing.JobEnd

/** From the program's start: the courier of an order on its way, on the order's map. */
@RunWith(RobolectricTestRunner::class)
class CourierJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    /**
     * Checks the condition up to 200 times, idling the app by 2 between checks. If it never holds,
     * the last assertion fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; AppLauncher.idle(2) }
        assertTrue("timed out", done())
    }

    /**
     * Finds a marker by id and casts it to a placemark marker; a missing marker gives null.
     */
    private fun YandexMap.marker(id: String) = findMarker(id) as YandexMap.PlacemarkMarker?

    /** An order on its way, opened from the history: its map once the long poll has placed the courier. */
    private fun trackedOrder(): Triple<String, app.orderreview.OrderReviewFragment, YandexMap> {
        val id = OrderSteps.placeOrder(backend, PHONE, courier = true, steps = 3) // cooking, waiting for the courier, on the way
        val review = OrderSteps.openFirstOrder()
        val map = review.featMap as YandexMap
        // The courier's location is missing, or its latitude is not positive, until the long poll
        // has placed the courier. A positive latitude marks the map as ready.
        waitFor { map.marker("courier_marker_id")?.location?.latitude?.let { it > 0 } == true }
        return Triple(id, review, map)
    }

    @Test
    fun anOrderOnTheWayShowsItsCourierBetweenTheRestaurantAndTheAddress() {
        val (_, _, map) = trackedOrder()
        assertEquals(56.3, map.marker("user_marker_id")!!.location.latitude, 1e-9)
        assertEquals(56.302, map.marker("restaurant_marker_id")!!.location.latitude, 1e-9)
        val courier = map.marker("courier_marker_id")!!.location
        // The courier lies inside the box spanned by the address and the restaurant: latitude 56.3
        // to 56.302 and longitude 44.0 to 44.004.
        assertTrue(courier.latitude in 56.3..56.302 && courier.longitude in 44.0..44.004)
    }

    @Test
    fun theSheetOfAnOrderOnTheWayNamesTheCouriersStepAndTheAddress() {
        val (_, review, _) = trackedOrder()
        // Texts of the first Compose host found in the review fragment, which holds the order's
        // sheet.
        val texts = ComposeNodes.texts(ComposeNodes.nodes(review).first())
        assertTrue(texts.containsAll(listOf("On the way", "Harbor street, 1")))
        assertFalse("Ready for pickup" in texts)
    }

    @Test
    fun whenThePollFailsOnlyTheUserMarkerStaysAtTheAddressAndTheNextUpdateDoesNotThrow() {
        val (id, review, map) = trackedOrder()
        backend.advanceOrder(id) // done: the courier poll answers INVALID_ORDER_STATUS
        waitFor { review.viewModel.feedbackStateFlow.value.isCourierInfoUpdateFailed }
        AppLauncher.idle()
        // After the failed poll, the courier and restaurant markers keep their entries but no
        // longer have placemarks.
        assertNull(map.marker("courier_marker_id")!!.placemark)
        assertNull(map.marker("restaurant_marker_id")!!.placemark)

        // Runs MarkerUpdater directly with the failed state on a fresh FrameLayout. It must not
        // throw, and the user marker must keep both its location and its placemark.
        MarkerUpdater(review, review.viewModel.feedbackStateFlow.value).invoke(FrameLayout(review.requireContext())) // the next recomposition
        assertEquals(56.3, map.marker("user_marker_id")!!.location.latitude, 1e-9)
        assertTrue(map.marker("user_marker_id")!!.placemark != null)
    }

    private companion object { const val PHONE = "79990001144" }
}
