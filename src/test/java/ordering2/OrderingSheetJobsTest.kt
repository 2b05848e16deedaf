package ordering2

import android.view.View
import app.ordering.OrderingBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testing.AppLauncher

/**
 * The cart's checkout button opens the ordering sheet through the first commit's
 * app.ordering2.OrderingSheetLauncher, from the launcher intent against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingSheetJobsTest {
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = backend.shutdown()

    /** Each tap sends the "order" search event to the trackers; a tap while the sheet is shown opens no second sheet. */
    @Test
    fun checkoutOpensOneOrderingSheetAndSendsTheOrderEventEachTap() {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        ShadowLog.clear()
        repeat(2) {
            activity.findViewById<View>(R.id.btnCartCheckout)!!.performClick()
            AppLauncher.idle(10)
        }
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().size)
        assertEquals(2, ShadowLog.getLogsForTag("AppsFlyer").count { it.msg == "logEvent order" })
    }
}
