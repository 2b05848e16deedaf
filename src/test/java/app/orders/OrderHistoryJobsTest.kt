/*
 * Drives the account tab's order history from the app's start against the stub backend.
 * signInWithOrders signs a user in through the app's own API client and creates orders; it runs
 * before openHistory, which launches the activity, switches to the account tab and opens the
 * history. The tests check the list, the empty text, paging, the picture placeholder, opening an
 * order, repeating an order and the cards' progress labels. Each test finishes the backend
 * afterwards.
 */
package app.orders

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.allViews
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.orders.ui.OrdersHistoryFragment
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
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryAdapter
import app.orderreview.OrderReviewFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import testing.AppLauncher
import testing.JobEnd
import testing.ComposeNodes
import app.catalog.model.OrderType

/** From the program's start: the account tab's order history for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryJobsTest {
    private val backend: StubBackend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    /**
     * Picks a place, requests a code and confirms it with the code the stub recorded for the
     * phone. It saves the issued tokens in preferences, so the later calls go out signed, then
     * creates count identical orders. runBlocking is needed because the API calls suspend.
     */
    private fun signInWithOrders(count: Int) = runBlocking {
        AppLauncher.choosePlace()
        val component = AppLauncher.component()
        val api = component.featApiProvider.get()
        api.requestAuthCode(UserCodeGenerateRequest(PHONE))
        val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(PHONE), PHONE)).result
        component.preferencesProvider.get().saveTokens(issued.accessToken, issued.refreshToken)
        repeat(count) { api.createOrder(order()) }
    }

    private fun openHistory(): OrdersHistoryFragment {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        // Collects the top-level fragments and their direct children. single() fails on zero or
        // several account fragments.
        val account = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CyvoRioFragment>().single()
        // Opening orders and then idling lets the history fragment be added before it is looked up
        // among the account fragment's children.
        account.onOrdersOpened()
        AppLauncher.idle()
        return account.childFragmentManager.fragments.filterIsInstance<OrdersHistoryFragment>().single()
    }

    @Test
    fun aSignedInUsersHistoryListsTheStubsOrders() {
        signInWithOrders(1)
        val history = openHistory()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        assertEquals(1, list.adapter!!.itemCount)
        // With one order, the list shows one row and the empty text is gone.
        assertEquals(View.GONE, history.requireView().findViewById<View>(R.id.tv_orders_history_empty)!!.visibility)
    }

    @Test
    fun anEmptyHistoryShowsTheEmptyTextInsteadOfTheList() {
        signInWithOrders(0)
        val view = openHistory().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_orders_history_empty)!!.visibility)
        // With no orders, the empty text shows and the list itself is hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.rv_orders_history)!!.visibility)
    }

    /** Pages of two load while the list's last row shows: on opening, until the phone's screen is filled, then on scrolling down. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun onAPhoneThePagesFillTheScreenAndScrollingToTheEndLoadsTheRestNewestFirst() {
        signInWithOrders(5)
        val list = openHistory().requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        val adapter = list.adapter as OrdersHistoryAdapter
        // Pages hold two orders, so more than two rows before any scrolling shows that a further
        // page loaded just to fill the screen.
        assertTrue(adapter.itemCount > 2) // two cards don't fill it
        // Two long scrolls, each followed by idling, reach the list's end and load the remaining
        // pages. Five orders arrive as pages of 2, 2 and 1.
        repeat(2) { list.scrollBy(0, 5000); AppLauncher.idle() }
        // The expected order comes from the API in descending order. A limit of 10 covers all five
        // orders.
        val newestFirst = runBlocking { AppLauncher.component().featApiProvider.get().getOrders(10, 0, "DESC").result.items.map { it.id } }
        assertEquals(newestFirst, (0 until adapter.itemCount).map { (adapter.getItem(it) as OrderItem).orderViewModel.orderId })
        assertEquals(5, newestFirst.size)
    }

    /** The stub serves no dish pictures: the card's picture slot shows the placeholder, not the card's white. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCardsMissingDishPictureShowsItsPlaceholder() {
        signInWithOrders(1)
        val row = openHistory().requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!.findViewHolderForAdapterPosition(0)!!.itemView
        // The row must hold exactly one ImageView, the dish picture.
        val picture = row.allViews.filterIsInstance<ImageView>().single()
        // The picture's centre inside the row is its window position minus the row's, plus half
        // its size. For example, a 100 by 100 picture at (40, 500) in a row at (0, 480) gives
        // pixel (90, 70).
        val at = IntArray(2).also { picture.getLocationInWindow(it) }
        val origin = IntArray(2).also { row.getLocationInWindow(it) }
        // Native graphics mode makes draw produce real pixels, so the colour read back is what the
        // row paints.
        val drawn = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888).also { row.draw(Canvas(it)) }
        // 0xFFE0E0E0 is an opaque light grey, expected in place of the card's white.
        assertEquals(0xFFE0E0E0.toInt(), drawn.getPixel(at[0] - origin[0] + picture.width / 2, at[1] - origin[1] + picture.height / 2))
    }

    private fun firstRow(history: OrdersHistoryFragment) =
        (history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem

    @Test
    fun tappingAnOrderOpensItsDetails() {
        signInWithOrders(1)
        val history = openHistory()
        val activity = history.requireActivity()
        // onRepeatClick is the handler bound to the card's tap here, and it opens the order's
        // review fragment.
        history.onRepeatClick(firstRow(history)) // the card's tap
        AppLauncher.idle()
        val all = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        assertTrue(all.any { it is OrderReviewFragment })
    }

    @Test
    fun repeatingAFinishedOrderRefillsTheCart() {
        signInWithOrders(1)
        val id = lastOrderId()
        repeat(3) { backend.advanceOrder(id) } // cooking, ready, done
        val history = openHistory()
        // onOrderDetailsClick is bound to the Repeat button. The order had two of
        // dish-salmon-roll, so the refilled cart holds 2.
        history.onOrderDetailsClick(firstRow(history)) // the Repeat button of a finished order
        AppLauncher.idle()
        assertEquals(2, AppLauncher.component().cartRepositoryProvider.get().getQuantity("dish-salmon-roll"))
    }

    @Test
    fun eachCardsProgressNamesItsThirdStepByHowTheOrderComes() {
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 0)
        OrderSteps.placeOrder(backend, PHONE, courier = true, steps = 0)
        val list = openHistory().requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        val adapter = list.adapter as OrdersHistoryAdapter
        // Measures and lays out the list at exactly 1080 by 4000 pixels, so both rows get view
        // holders. Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000) // both cards bound
        // Keys each row's texts by its delivery type. One pickup order and one courier order give
        // two distinct keys; a second order of the same type would replace the first.
        val labels = (0 until adapter.itemCount).associate { i ->
            (adapter.getItem(i) as OrderItem).orderViewModel.delivery.type to
                ComposeNodes.texts(ComposeNodes.nodes(list.findViewHolderForAdapterPosition(i)!!.itemView).first())
        }
        assertTrue("On the way" in labels[OrderType.DELIVERY]!! && "Ready for pickup" !in labels[OrderType.DELIVERY]!!)
        assertTrue("Ready for pickup" in labels[OrderType.PICKUP]!! && "On the way" !in labels[OrderType.PICKUP]!!)
    }

    private fun lastOrderId(): String = runBlocking {
        // Orders come newest first, so the first item is the most recently created order.
        AppLauncher.component().featApiProvider.get().getOrders(10, 0, "DESC").result.items.first().id
    }

    /**
     * One line of two dish-salmon-roll on a fixed base, for pickup at rest-harbor. The quantity 2
     * is what the repeat test expects in the cart.
     */
    private fun order() = OrderRequest(
        comment = null,
        receiptInformation = OrderRequest.ReceiptInformation(
            constructors = null,
            customer = OrderRequest.Customer(name = "Test", phone = PHONE),
            customerCount = 1,
            dishes = listOf(OrderRequest.Dish(2, "dish-salmon-roll",
                OrderRequest.Base("base-salmon-8", emptyList(), emptyList(), emptyList()), "line-1")),
            promoCode = null, promotionProduct = null, receivingAddress = null,
            receivingRestaurantId = "rest-harbor", timeTo = null, type = OrderRequest.GO_TO_PLACE,
            urgent = true, cutleries = emptyList(),
        ),
        changeFrom = null,
    )

    private companion object { const val PHONE = "79990001122" }
}
