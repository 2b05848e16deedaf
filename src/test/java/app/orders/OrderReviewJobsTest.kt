/*
 * Drives the whole app on the launcher's backend. It signs a user in over the API, places a pickup
 * order and moves it three steps to done. Then it launches the activity, switches the bottom
 * navigation to the account tab, opens the order history and taps the first card. Finally it
 * checks the review screen's view model. AppLauncher.idle() follows each UI step, before the next
 * fragment lookup or state read.
 */
package app.orders

import app.orderreview.OrderReviewFragment
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryAdapter
import app.orders.ui.OrdersHistoryFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import cyvorio.ui.CyvoRioFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** From the program's start: a finished order's review, opened from the history. */
@RunWith(RobolectricTestRunner::class)
class OrderReviewJobsTest {
    /**
     * Finished in tearDown through JobEnd.
     */
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun aReactionOnAFinishedOrderLoadsItsReasonTagsAndEnablesSending() {
        val api = AppLauncher.component().featApiProvider.get()
        // Called before signing in, as OrderSteps.placeOrder also does.
        AppLauncher.choosePlace()
        runBlocking {
            api.requestAuthCode(UserCodeGenerateRequest(PHONE))
            val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(PHONE), PHONE)).result
            // The tokens go into the component's preferences store rather than a test-local one.
            AppLauncher.component().preferencesProvider.get().saveTokens(issued.accessToken, issued.refreshToken)
            api.createOrder(OrderRequest(null, OrderRequest.ReceiptInformation(null, OrderRequest.Customer(name = "Test", phone = PHONE), 1,
                listOf(OrderRequest.Dish(2, "dish-salmon-roll", OrderRequest.Base("base-salmon-8", emptyList(), emptyList(), emptyList()), "line-1")),
                null, null, null, "rest-harbor", null, OrderRequest.GO_TO_PLACE, true, emptyList()), null))
        }
        // The freshly placed order is the only one, so the first item of the page is it.
        val id = runBlocking { api.getOrders(10, 0, "DESC").result.items.first().id }
        repeat(3) { backend.advanceOrder(id) } // cooking, ready, done

        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        // Searches top-level fragments and their direct children only. single() fails if the
        // account fragment is missing there or appears twice.
        val account = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CyvoRioFragment>().single()
        account.onOrdersOpened()
        AppLauncher.idle()
        val history = account.childFragmentManager.fragments.filterIsInstance<OrdersHistoryFragment>().single()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        // Position 0 is cast to OrderItem and passed to onRepeatClick, the handler a card tap
        // calls, which opens the review.
        history.onRepeatClick((list.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem)
        AppLauncher.idle()
        val review = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OrderReviewFragment>().single()

        val model = review.orderDetailsViewModel
        // The review offers exactly five reactions.
        assertEquals(5, model.state.value.reactions.size)
        // Picking the first reaction loads its reason tags. The idle after it lets that finish
        // before tags and isReviewReadyToSend are read.
        model.optionSelected(model.state.value.reactions.first())
        AppLauncher.idle()
        assertTrue(model.state.value.tags.isNotEmpty())
        assertTrue(model.state.value.isReviewReadyToSend)
    }

    private companion object { const val PHONE = "79990001133" }
}
