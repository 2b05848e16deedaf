package app.analytics

import android.app.Application
import events.AppEvent
import org.junit.Assert.assertEquals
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

    private fun logged() =
        ShadowLog.getLogsForTag("AppsFlyer").map { it.msg }.filter { it.startsWith("logEvent ") }

    @Test
    fun namedEventsAreLoggedAndTheOpenScreenEventCarriesOnlyItsScreen() {
        val tracker = AppsFlyerTracker(RuntimeEnvironment.getApplication())

        tracker.track(AppEvent.ScreenEvent("menu"))
        tracker.track(AppEvent.OpenScreenEvent("cart"))

        assertEquals(listOf("logEvent menu", "logEvent open_screen {content=cart}"), logged())
    }
}
