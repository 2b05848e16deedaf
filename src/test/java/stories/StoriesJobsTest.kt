/*
 * Drives the stories screen inside a running AppActivity against its own stub backend. openStories
 * starts the activity, hands it a link intent and idles, stories() finds the screen only while it
 * is resumed, and tap() sends a down/up pair at a fraction of the view's width. The tests read the
 * progress step and the button after each tap, and take a null from stories() to mean the screen
 * closed.
 */
package stories

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import com.pelraro.feat.utils.view.MultiProgressBar
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import testing.AppLauncher
import testing.JobEnd

/** The stories screen as a STORIES link opens it in the running app: the stub's set "stories-kitchen" (two stories). */
@RunWith(RobolectricTestRunner::class)
class StoriesJobsTest {
    /**
     * Starting the backend also sets the system property named by ConsumerUrlProvider; JUnit makes
     * a new test instance, and so a new backend, for each test.
     */
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() {
        // Cleared so that a later test does not inherit this backend's address.
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        JobEnd.finish(backend)
    }

    private fun openStories(): ActivityController<AppActivity> {
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle()
        // The link arrives as a new intent to the already running activity after its start-up work
        // has idled; the 20 rounds then let the stories load.
        controller.newIntent(Intent().putExtra("link", "STORIES|stories-kitchen"))
        AppLauncher.idle(20)
        return controller
    }

    /**
     * Null both when no fragment has the tag and when one has it but is not resumed, so the tests
     * use null to mean the screen has closed.
     */
    private fun stories(controller: ActivityController<AppActivity>): Fragment? =
        controller.get().supportFragmentManager.findFragmentByTag("StoriesFragment")?.takeIf { it.isResumed }

    /** A tap on the stories view at the given fraction of its width. */
    private fun tap(screen: Fragment, at: Float) {
        val view = screen.requireView().findViewById<View>(R.id.storiesView)!!
        // For a 1000 px wide view, at = 0.8 gives x = 800 and at = 0.1 gives x = 100; y stays at
        // 10 px.
        val x = view.width * at
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // The up event comes 50 ms after the down at the same point, so the view gets a short tap
        // rather than a move.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 10f, 0))
        AppLauncher.idle(2)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the placeholder behind the missing picture
    fun theStoriesShowOneStepPerStoryAndATapShowsTheNextStoryWithItsButton() {
        val screen = stories(openStories())!!
        val steps = screen.requireView().findViewById<MultiProgressBar>(R.id.storiesProgress)!!
        val button = screen.requireView().findViewById<View>(R.id.btnStory)!!
        assertEquals(2, steps.totalSteps)
        assertEquals(0, steps.currentStep)
        assertFalse(button.isShown)
        assertTrue(screen.requireView().findViewById<View>(R.id.storiesClose)!!.isShown)
        val page = screen.requireView()
        // Renders the whole page into a bitmap so that its centre pixel can be read, which needs
        // the native graphics mode set above.
        val drawn = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        assertNotEquals(Color.BLACK, drawn.getPixel(page.width / 2, page.height / 2)) // the stub's picture is missing

        // A tap at 0.8 of the width moves to the second story; only that one shows the button.
        tap(screen, 0.8f)
        assertEquals(1, steps.currentStep)
        assertTrue(button.isShown)
        assertEquals("Order pizza", (button as android.widget.Button).text.toString())
    }

    @Test
    fun aTapOnTheLeftThirdGoesBackAndPastEitherEndOrOnCloseTheScreenCloses() {
        val controller = openStories()
        val screen = stories(controller)!!
        val steps = screen.requireView().findViewById<MultiProgressBar>(R.id.storiesProgress)!!
        tap(screen, 0.8f)
        tap(screen, 0.1f)
        assertEquals(0, steps.currentStep)
        assertFalse(screen.requireView().findViewById<View>(R.id.btnStory)!!.isShown)
        // At the first story, a left tap closes the screen instead of going back.
        tap(screen, 0.1f)
        assertNull(stories(controller))

        // Each case opens a fresh activity, because the previous one's stories screen is gone.
        val second = openStories()
        val again = stories(second)!!
        tap(again, 0.8f)
        // The second right tap goes past the last of the two stories and closes the screen.
        tap(again, 0.8f)
        assertNull(stories(second))

        val third = openStories()
        stories(third)!!.requireView().findViewById<View>(R.id.storiesClose)!!.performClick()
        AppLauncher.idle(2)
        assertNull(stories(third))
    }
}
