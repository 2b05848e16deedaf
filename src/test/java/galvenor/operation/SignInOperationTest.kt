/*
 * Launches the app, signs in through the account screens with a place already chosen, and then
 * reads Robolectric's captured logs. Exactly one Galvenor line that starts with "Operation " must
 * name Authorization and contain the expected number. The second tracker's log tag must hold the
 * login event.
 */
package galvenor.operation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppLauncher
import testing.Screens
import testing.JobEnd

/** Signing in on the account tab sends the login event to both trackers: the CRM's Authorization operation and AppsFlyer. */
@RunWith(RobolectricTestRunner::class)
class SignInOperationTest {
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun signingInSendsTheAuthorizationOperationWithThePhone() {
        Screens.signIn(AppLauncher.launch(), backend)

        // single throws if no line starts with "Operation ", and also if more than one does, so a
        // duplicate send fails the test too.
        val operation = ShadowLog.getLogsForTag("Galvenor").map { it.msg }.single { it.startsWith("Operation ") }
        assertTrue(operation, operation.startsWith("Operation Authorization ") && "79001234567" in operation)
        assertTrue("logEvent profile_successful_login" in ShadowLog.getLogsForTag("AppsFlyer").map { it.msg })
    }
}
