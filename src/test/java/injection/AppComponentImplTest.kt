package injection

import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Quantity
import cart.GetCurrentCartUseCase
import com.pelraro.feat.ui.main.MainPresenter
import di.BackgroundModifier
import menu.DishProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The component the manifest's Application builds hands the screens one working cart. */
@RunWith(RobolectricTestRunner::class)
class AppComponentImplTest {

    private fun dish(id: String, price: Double) = DishProduct.DishProductFactory.create(
        ComplexProduct(id, "Roll $id", "", null, "c1", null, null, NutritionInfo(1.0, 1.0, 1.0, 1.0), "b-$id", "Size",
            arrayListOf(BaseOption("b-$id", "uuid-$id", "Base", Quantity(250.0, Quantity.Unit.GRAM), null, price, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)))
    )

    @Test
    fun theStartedApplicationsComponentHandsOutOneWorkingCart() {
        val component = (BackgroundModifier.applicationComponent as AppComponentImpl).applicationComponentImpl
        val cart = component.cartRepositoryProvider.get()
        val roll = dish("r1", 300.0)

        cart.addProduct(roll)
        cart.addProduct(dish("r1", 300.0))

        assertSame(cart, component.cartRepositoryProvider.get())
        assertEquals(2, component.cartRepositoryProvider.get().getQuantity("r1"))
        // The same dish added twice is one line of two.
        assertEquals(listOf("r1" to 2), GetCurrentCartUseCase(cart).execute().map { it.id to it.quantity })
        // The main screen's presenter builds its use cases from this component and counts units for the badge.
        assertEquals(2, MainPresenter().getCartItemCount())

        // Removing by id takes one off the line; the last one removes the line.
        cart.removeProductById("r1")
        assertEquals(1, cart.getQuantity("r1"))
        cart.removeProductById("r1")
        assertEquals(emptyList<Any>(), GetCurrentCartUseCase(cart).execute())
    }
}
