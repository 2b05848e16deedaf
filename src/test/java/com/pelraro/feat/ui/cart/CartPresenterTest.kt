/*
 * Tests CartPresenter against an in-memory cart service and a view that records what it is told to
 * show. Products come from DishProduct's factory, built on a ComplexProduct whose single base
 * option carries the price. The presenter gets the cart and a lambda that returns the cart's
 * lines. Attaching the view renders the lines and totals, and selecting or removing a product
 * changes counts through the cart service and renders again. An ordering-availability holder set
 * before attach decides whether a closed-ordering notice reaches the view.
 */
package com.pelraro.feat.ui.cart

import android.app.Application
import app.catalog.model.CardInfo
import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.OrderType
import app.catalog.model.Price
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import app.checkout.Notice
import app.repository.OrderRepository
import app.state.ConnectionHolder
import app.state.holders.AddressHolder
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import cart.CartItem
import cart.CartProductItem
import cart.CartService
import cart.CartView
import menu.DishProduct
import menu.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.ArrayList
import java.util.Date

/** The cart tab's job: the cart's lines and totals, and +/− on a line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartPresenterTest {

    /**
     * Each dish has a single base option whose price is the dish's unit price; the count is set
     * separately on the built product.
     */
    private fun dish(id: String, price: Double) = DishProduct.DishProductFactory.create(
        ComplexProduct(id, "Roll $id", "", null, "c1", null, null, NutritionInfo(1.0, 1.0, 1.0, 1.0), "b-$id", "Size",
            arrayListOf(BaseOption("b-$id", "uuid-$id", "Base", Quantity(250.0, Quantity.Unit.GRAM), null, price, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)))
    )

    /**
     * Keeps products in a list; updateQuantity drops the line when the new count is zero or less
     * and otherwise sets the count on the same object.
     */
    private class Cart : CartService {
        val lines = ArrayList<Product>()
        override fun addProducts(products: MutableList<out Product>?) { lines.addAll(products!!) }
        override fun addProduct(product: Product) { lines.add(product) }
        override fun getCart(): Any = lines
        override fun clear() = lines.clear()
        override fun removeProductById(productId: String) { lines.removeAll { it.id == productId } }
        override fun updateQuantity(product: Product, quantity: Int) {
            if (quantity <= 0) lines.remove(product) else product.quantity = quantity
        }
        override fun removeProduct(product: Product) { lines.remove(product) }
        override fun saveOrder(order: ConnectionHolder?) {}
        // Sums the counts of every line with that id, so a product added as two lines counts both.
        override fun getQuantity(productId: String) = lines.filter { it.id == productId }.sumOf { it.quantity }
    }

    /**
     * Totals start at -1 and the notice at null, so an assertion can tell whether the presenter
     * ever wrote them.
     */
    private class View : CartView {
        var items: List<CartItem> = emptyList()
        var subtotal = -1.0
        var total = -1.0
        var empty = false
        var notice: List<String?>? = null
        var currency: String? = null
        override fun updateList(items: List<CartItem>, currency: CurrencyAccount?) { this.items = items; this.currency = currency?.currency }
        override fun updateTotalPrice(subtotal: Price, total: Price, currency: CurrencyAccount?) {
            this.subtotal = subtotal.amount; this.total = total.amount
        }
        override fun emptyCart() { empty = true }
        override fun updatePlaceName(placeName: String?) {}
        override fun updateOrderTime(date: Date?, isAsap: Boolean, dateIndex: Int) {}
        override fun updateOrderType(orderType: OrderType?, changeable: Boolean) {}
        override fun showPromocode(promocode: String?) {}
        override fun updateValidationProblems(problems: ArrayList<CardInfo>?, goToStart: Boolean) {}
        override fun showValidationProgress(isLoading: Boolean) {}
        override fun connectionError(title: String?, commentary: String?) {}
        override fun unhandledError(title: String?, commentary: String?) {}
        override fun openMap() {}
        override fun showPromotionMessage(message: String?) {}
        override fun orderNotAvailable(title: String?, commentary: String?, orderNotAvailableErrorType: String?) {
            notice = listOf(title, commentary)
        }
        override fun showError(errorMessage: ErrorMessage?) {}
        override fun showErrorWithUpdate(errorMessage: ErrorMessage?, function0: () -> Unit) {}
    }

    private val cart = Cart()
    private val view = View()
    /**
     * The lambda returns the cart's own line list, so changes made through the cart service are
     * what the presenter reads.
     */
    private val presenter = CartPresenter(cart) { cart.lines }

    @Test
    fun showsTheCartLinesAndTotalsAndPlusMinusChangeTheCount() {
        cart.addProduct(dish("p1", 300.0))
        cart.addProduct(dish("p2", 150.0).also { it.quantity = 2 })
        // Lines are added before attach, so the first render already includes them.
        presenter.attachView(view)

        assertEquals(2, view.items.size)
        val second = view.items[1] as CartProductItem
        // A line's total is unit price times count: 150 × 2 = 300.
        assertEquals(300.0, second.price.total.amount, 0.0)
        // The cart total is 300 for p1 plus 300 for p2: 600.
        assertEquals(600.0, view.total, 0.0)

        // Selecting a line's product raises its count by one, from 2 to 3, so the total becomes
        // 300 + 450 = 750.
        presenter.selectProduct(second.selectedProduct)
        assertEquals(3, cart.lines[1].quantity)
        assertEquals(750.0, view.total, 0.0)

        val first = view.items[0] as CartProductItem
        // Removing p1, which has a count of 1, takes its line out of the cart and leaves p2 alone,
        // with a total of 3 × 150 = 450.
        presenter.removeProduct(first.selectedProduct)
        assertEquals(listOf("p2"), cart.lines.map { it.id })
        assertEquals(450.0, view.total, 0.0)
    }

    @Test
    fun anEmptyCartIsShownAsEmpty() {
        // With no lines added, attaching the view must be enough to report the cart as empty.
        presenter.attachView(view)
        assertTrue(view.empty)
    }

    private fun ordering(notice: Notice): AddressHolder {
        // A dynamic proxy that throws on every call serves as the delegate, so only the overridden
        // method answers and any other repository call fails the test.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as OrderRepository
        return AddressHolder(object : OrderRepository by unused {
            // The holder's only answer is the notice this test chooses.
            override suspend fun getConfirmation() = notice
        })
    }

    @Test
    fun aClosedOrderingShowsTheServersNoticeAndAnOpenOneNothing() {
        presenter.checkOrderingAvailabilityUseCase =
            ordering(Notice(Notice.NoticeContent("Closed", "We open at 10", "OK")))
        presenter.attachView(view)
        // The availability result reaches the view through the main looper, so the looper is
        // drained before the notice is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Closed", "We open at 10"), view.notice)

        // A second presenter and view, so the open case starts with a null notice rather than the
        // first view's.
        val other = CartPresenter(cart) { cart.lines }
        val otherView = View()
        // A notice with no content stands for open ordering, and the view must not be told
        // anything.
        other.checkOrderingAvailabilityUseCase = ordering(Notice(null))
        other.attachView(otherView)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, otherView.notice)
    }
}
