package audit

import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import app.orders.OrderSteps
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R
import menu.DishProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** Repeating an order from the history, driven from the account tab against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class OrderRepeatJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    /** "Repeat clears the cart and adds the items": what was in the cart before is gone, the order's lines are in. */
    @Test
    fun repeatingAnOrderFromTheHistoryReplacesWhatTheCartHeld() {
        OrderSteps.placeOrder(backend, "79990001122", false, 3) // done
        val history = OrderSteps.openHistory()
        val cart = AppLauncher.component().cartRepositoryProvider.get()
        cart.addProduct(DishProduct.DishProductFactory.create(ComplexProduct("dish-old", "Old", "", null, "c1", null, null,
            NutritionInfo(1.0, 1.0, 1.0, 1.0), "b-old", "Size", arrayListOf(BaseOption("b-old", "u-old", "Base",
                Quantity(250.0, Quantity.Unit.GRAM), null, 300.0, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)))))
        assertEquals(1, cart.getQuantity("dish-old"))
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        history.onOrderDetailsClick((list.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem) // a finished order's Repeat
        AppLauncher.idle()
        assertEquals(0, cart.getQuantity("dish-old"))
        assertEquals(2, cart.getQuantity("dish-salmon-roll"))
    }

    /** A Repeat while the backend is down (the menu cannot be fetched): the cart stays as it was and an error dialog says so. */
    @Test
    fun aRepeatWhileTheBackendIsDownKeepsTheCartAndShowsTheError() {
        OrderSteps.placeOrder(backend, "79990001123", false, 3) // done
        val history = OrderSteps.openHistory()
        val list = history.requireView().findViewById<RecyclerView>(R.id.rv_orders_history)!!
        backend.shutdown()
        history.onOrderDetailsClick((list.adapter as OrdersHistoryAdapter).getItem(0) as OrderItem) // a finished order's Repeat
        AppLauncher.idle()
        assertEquals(0, AppLauncher.component().cartRepositoryProvider.get().getQuantity("dish-salmon-roll"))
        assertNotNull(history.requireActivity().supportFragmentManager.findFragmentByTag("AlertDialogFragment"))
    }
}
