package app.orders

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.catalog.model.OrderStatus
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryAdapter
import com.pelraro.feat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** From the program's start: pulling the order history down reloads the shown orders from the backend, and a failed reload stops the spinner. */
@RunWith(RobolectricTestRunner::class)
class HistoryRefreshJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun pullingTheListDownReloadsTheShownOrdersStatus() {
        val id = OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 0)
        val view = OrderSteps.openHistory().requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_orders_history)!!
        fun shownStatus() = ((list.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem).orderViewModel.status
        assertEquals(OrderStatus.PROCESSING, shownStatus())

        repeat(3) { backend.advanceOrder(id) } // the order moves on to done meanwhile (cooking, ready, done)
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.srl_orders_history_refresh)!!
        pull(swipe)
        assertEquals(1, list.adapter!!.itemCount) // the rows shown, reloaded in place
        assertEquals(OrderStatus.DONE, shownStatus())
        assertFalse(swipe.isRefreshing) // the presenter stopped the spinner
    }

    @Test
    fun aPullWhileTheBackendIsDownStopsTheSpinner() {
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 0)
        val swipe = OrderSteps.openHistory().requireView().findViewById<SwipeRefreshLayout>(R.id.srl_orders_history_refresh)!!
        backend.shutdown()
        pull(swipe)
        assertFalse(swipe.isRefreshing)
    }

    private fun pull(swipe: SwipeRefreshLayout) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = swipe.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 50f)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 50f + it * 60f) }
        touch(MotionEvent.ACTION_UP, 650f)
        AppLauncher.idle()
        // The pull started the spinner's settle animation, whose end tells the listener; the legacy view animation does not
        // run here (nothing draws), so its end is signalled as a drawing parent would.
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        AppLauncher.idle()
    }

    private companion object { const val PHONE = "79990001199" }
}
