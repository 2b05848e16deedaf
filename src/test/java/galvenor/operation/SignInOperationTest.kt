package galvenor.operation

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import cyvorio.ui.CyvoRioFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppLauncher

/** Signing in on the account tab sends the login event to both trackers: the CRM's Authorization operation and AppsFlyer. */
@RunWith(RobolectricTestRunner::class)
class SignInOperationTest {
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun signingInSendsTheAuthorizationOperationWithThePhone() {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        val account = activity.supportFragmentManager.fragments.filterIsInstance<CyvoRioFragment>().single()
        val auth = account.childFragmentManager.findFragmentByTag("AuthMainFragment")!!
        auth.requireView().findViewById<EditText>(R.id.et_phone)!!.setText("9001234567")
        auth.requireView().findViewById<View>(R.id.button)!!.performClick()
        AppLauncher.idle()
        auth.requireView().findViewById<EditText>(R.id.pv_auth_code)!!.setText(backend.lastCode("79001234567")!!)
        AppLauncher.idle()

        val operation = ShadowLog.getLogsForTag("Galvenor").map { it.msg }.single { it.startsWith("Operation ") }
        assertTrue(operation, operation.startsWith("Operation Authorization ") && "79001234567" in operation)
        assertTrue("logEvent profile_successful_login" in ShadowLog.getLogsForTag("AppsFlyer").map { it.msg })
    }
}
