/*
 * Signs in before each test, opens the notifications screen from the profile menu, and polls its
 * Compose texts until the expected state shows. notificationsTexts runs a hook after the profile
 * is up but before the menu tap, so a shutdown there makes the screen's own load fail. It returns
 * a reader rather than a snapshot, so eventually can read again after each idle.
 */
package loyalty

import app.notifications.ui.NotificationsFragment
import app.orders.OrderSteps
import com.pelraro.feat.R
import loyalty.LoyaltySteps.PHONE
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.profile
import loyalty.LoyaltySteps.tapMenu
import loyalty.LoyaltySteps.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** The notifications screen's error and empty states, opened from the profile menu of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class NotificationsStatesJobsTest {
    private val backend = AppLauncher.backend()

    @Before
    fun signedIn() {
        AppLauncher.choosePlace()
        OrderSteps.signIn(backend, PHONE)
    }

    @After
    fun tearDown() = JobEnd.finish(backend)

    /** Opens the notifications from the profile, after [before] ran on the shown profile: their screen's texts. */
    private fun notificationsTexts(before: () -> Unit = {}): () -> List<String> {
        val profile = profile()
        before()
        tapMenu(profile, R.string.menu_my_favorites)
        val notifications = all(profile.requireActivity()).filterIsInstance<NotificationsFragment>().single()
        return { texts(notifications) }
    }

    @Test
    fun aFailedLoadShowsItsErrorMessage() {
        val texts = notificationsTexts { backend.shutdown() } // the notifications request finds no server
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val error = listOf(app.getString(R.string.error_title_connection), app.getString(R.string.message_no_internet))
        // Both the connection title and the no-internet message must show, each taken from the
        // app's resources.
        eventually { assertTrue(texts().toString(), texts().containsAll(error)) }
    }

    @Test
    fun anEmptyListShowsTheEmptyMessage() {
        // Clearing this phone's notices before the screen opens makes its first load return an
        // empty list.
        backend.clearNotifications(PHONE)
        val texts = notificationsTexts()
        val empty = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.notifications_empty)
        eventually { assertTrue(texts().toString(), empty in texts()) }
    }
}
