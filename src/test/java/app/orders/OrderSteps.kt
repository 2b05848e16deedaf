package app.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.orderreview.OrderReviewFragment
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryAdapter
import app.orders.ui.OrdersHistoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import cyvorio.ui.CyvoRioFragment
import kotlinx.coroutines.runBlocking
import stubs.backend.StubBackend
import testing.AppLauncher

/** The review tests' steps: a signed-in user with one order, and that order opened from the account tab's history. */
object OrderSteps {
    /** Signs [phone] in on the stub, places one order (a courier delivery to the saved address when [courier]) and moves it on [steps] times; returns its id. */
    fun placeOrder(backend: StubBackend, phone: String, courier: Boolean, steps: Int): String = runBlocking {
        AppLauncher.choosePlace()
        signIn(backend, phone)
        val api = AppLauncher.component().featApiProvider.get()
        val address = OrderRequest.ReceivingAddress("Harbor street 1", null, "city-riverton", null, null, null, "1", null,
            OrderRequest.Location(56.3, 44.0), "Harbor street")
        api.createOrder(OrderRequest(null, OrderRequest.ReceiptInformation(null, OrderRequest.Customer("Test", phone), 1,
            listOf(OrderRequest.Dish(2, "dish-salmon-roll", OrderRequest.Base("base-salmon-8", emptyList(), emptyList(), emptyList()), "line-1")),
            null, null, address.takeIf { courier }, "rest-harbor".takeUnless { courier }, null,
            if (courier) OrderRequest.COURIER else OrderRequest.GO_TO_PLACE, true, emptyList()), null))
        val id = api.getOrders(10, 0, "DESC").result.items.first().id
        repeat(steps) { backend.advanceOrder(id) }
        id
    }

    /** Signs [phone] in over the API with the stub's code; the app keeps its tokens. */
    fun signIn(backend: StubBackend, phone: String) = runBlocking {
        val component = AppLauncher.component()
        val api = component.featApiProvider.get()
        api.requestAuthCode(UserCodeGenerateRequest(phone))
        val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(phone), phone)).result
        component.preferencesProvider.get().saveTokens(issued.accessToken, issued.refreshToken)
    }

    /** Starts the app and opens the account tab. */
    fun openAccount(): CyvoRioFragment {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        return all(activity).filterIsInstance<CyvoRioFragment>().single()
    }

    /** Starts the app and opens the account tab's order history. */
    internal fun openHistory(): OrdersHistoryFragment {
        val account = openAccount()
        account.onOrdersOpened()
        AppLauncher.idle()
        return account.childFragmentManager.fragments.filterIsInstance<OrdersHistoryFragment>().single()
    }

    /** Starts the app, opens the account tab's order history and taps its first order: returns the review screen. */
    fun openFirstOrder(): OrderReviewFragment {
        val history = openHistory()
        val activity = history.requireActivity()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        history.onRepeatClick((list.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem) // the card's tap
        AppLauncher.idle()
        return all(activity).filterIsInstance<OrderReviewFragment>().single()
    }

    /** Every fragment of [activity], children at every level included. */
    fun all(activity: FragmentActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return activity.supportFragmentManager.fragments.flatMap { under(it) }
    }
}
