/*
 * Drives AppsFlyerTracker with app events under Robolectric and reads back its logEvent lines
 * through ShadowLog. Each test builds a tracker on the Robolectric application, tracks one or two
 * events, and compares the logged event names and parameter maps. The banner test checks that
 * parameters from an earlier open-screen event do not carry into the next event.
 */
package app.analytics

import android.app.Application
import app.catalog.model.Item
import app.catalog.model.Recipe
import events.AppEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** App events go to the AppsFlyer stand-in, which logs each logEvent under "AppsFlyer". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class AppsFlyerTrackerTest {

    /**
     * Keeps only lines under the tag that begin with "logEvent ", so any other messages the
     * tracker logs don't change the expected list.
     */
    private fun logged() =
        ShadowLog.getLogsForTag("AppsFlyer").map { it.msg }.filter { it.startsWith("logEvent ") }

    @Test
    fun namedEventsAreLoggedAndTheOpenScreenEventCarriesOnlyItsScreen() {
        val tracker = AppsFlyerTracker(RuntimeEnvironment.getApplication())

        tracker.track(AppEvent.ScreenEvent("menu"))
        tracker.track(AppEvent.OpenScreenEvent("cart"))

        assertEquals(listOf("logEvent menu", "logEvent open_screen {content=cart}"), logged())
    }

    @Test
    fun aDishWithoutBasesIsLoggedWithNoRevenue() {
        val dish = Recipe("d1", "Roll", null, null, "c1", null, null, null, emptyList<Any>(), null, null, arrayListOf())

        AppsFlyerTracker(RuntimeEnvironment.getApplication()).track(AppEvent.OpenDishEvent(dish))

        // single() fails unless exactly one logEvent line was written. Passing that line as the
        // assertion message shows the whole line when a check fails.
        assertTrue(logged().single(), logged().single().contains("revenue=null"))
    }

    @Test
    fun aBannerAfterAnOpenScreenCarriesOnlyItsId() {
        val tracker = AppsFlyerTracker(RuntimeEnvironment.getApplication())

        tracker.track(AppEvent.OpenScreenEvent("cart"))
        tracker.track(AppEvent.BannerEvent(Item("b1", "Sale", null, null, null)))

        // last() selects the banner line, and content=cart from the open-screen event tracked
        // before it must not appear there.
        assertEquals("logEvent banner {content_id=b1}", logged().last())
    }
}
