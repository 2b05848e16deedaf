package ordering2

import app.ordering.OrderingBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import pay.CheckoutSteps
import testing.PlaceChosen

/**
 * The cart's checkout button opens the ordering sheet through the first commit's
 * app.ordering2.OrderingSheetLauncher, from the launcher intent against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingSheetJobsTest {
    @get:Rule
    val app = PlaceChosen()

    /** Each tap sends the "order" search event to the trackers; a tap while the sheet is shown opens no second sheet. */
    @Test
    fun checkoutOpensOneOrderingSheetAndSendsTheOrderEventEachTap() {
        val activity = CheckoutSteps.cartWithLemonades(0)
        ShadowLog.clear()
        repeat(2) { CheckoutSteps.checkout(activity) }

        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().size)
        assertEquals(2, ShadowLog.getLogsForTag("AppsFlyer").count { it.msg == "logEvent order" })
    }
}
