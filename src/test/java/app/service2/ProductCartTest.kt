/*
 * Exercises ProductCart with a CartUpdateObserver whose listener records the ids of removed
 * products, and reads the lines back through GetCurrentCartUseCase. dish() builds a DishProduct
 * with a single base per id, so two dishes made with the same id count as the same product. The
 * test adds, merges, lowers, removes and clears in that order, checking the line list after each
 * step.
 */
package app.service2

import android.app.Application
import app.cart.observer.CartUpdateObserver
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import cart.GetCurrentCartUseCase
import listeners.CartListener
import menu.DishProduct
import menu.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The in-memory cart: the same dish merges into one line, − lowers it and drops it at zero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCartTest {
    /**
     * Each dish has one base with id b-<id> and price 300; only the id varies between dishes.
     */
    private fun dish(id: String) = DishProduct.DishProductFactory.create(
        ComplexProduct(id, "Roll $id", "", null, "c1", null, null, NutritionInfo(1.0, 1.0, 1.0, 1.0), "b-$id", "Size",
            arrayListOf(BaseOption("b-$id", "uuid-$id", "Base", Quantity(250.0, Quantity.Unit.GRAM), null, 300.0, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)))
    )

    @Test
    fun keepsLinesMergesAndRemoves() {
        val observer = CartUpdateObserver()
        val removed = ArrayList<String>()
        observer.listeners.add(object : CartListener() {
            override fun notifyChanged() {}
            override fun onProductRemoved(product: Product) { removed.add(product.id) }
        })
        val cart = ProductCart(observer)
        val lines = GetCurrentCartUseCase(cart)

        // a twice and b once: the second a joins the existing line, giving a 2 and b 1, kept in
        // the order first added.
        cart.addProducts(listOf(dish("a"), dish("b")))
        cart.addProduct(dish("a"))
        assertEquals(listOf("a" to 2, "b" to 1), lines.execute().map { it.id to it.quantity })
        assertEquals(2, cart.getQuantity("a"))

        // removeProductById lowers a line by one: a goes from 2 to 1 and stays, while b goes from
        // 1 to 0 and its line is dropped, so only b reaches onProductRemoved.
        cart.removeProductById("a")
        cart.removeProductById("b")
        assertEquals(listOf("a" to 1), lines.execute().map { it.id to it.quantity })
        assertEquals(listOf("b"), removed)

        // clear() leaves no lines at all, whatever their quantities.
        cart.clear()
        assertEquals(0, lines.execute().size)
    }
}
