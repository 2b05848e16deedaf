package app.product

import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.Price
import app.catalog.model.Recipe
import app.selection.SelectedGroupsViewModel
import com.pelraro.feat.ui.productdetails.ProductDetailsPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLaunch
import testing.AppLauncher

/**
 * The product card's presenter as the card makes it, after the app has started on a
 * saved delivery place: it loads the dish from the stub backend and shows its name, count 1 and
 * its default base's price; the total is the base price times the count; a stop-listed base is
 * not offered.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardTest {
    private val app = AppLaunch()

    @After fun stop() = app.shutdown()

    private class View : ProductDetailsView {
        var dish: Recipe? = null; var total: Price? = null; var count = 0; var error: String? = null
        override fun onShowProductDetails(recipe: Recipe) { dish = recipe }
        override fun onCountryExtracted(country: CurrencyAccount?) {}
        override fun onDishBaseChange(viewModel: SelectedGroupsViewModel, pickedUpAmount: CurrencyAccount?) {}
        override fun onUpdateTotalPrice(price: Price, pickedUpAmount: CurrencyAccount?) { total = price }
        override fun onChangeDishCount(count: Int) { this.count = count }
        override fun onConnectionError(title: String?, message: String?) { error = "$title $message" }
        override fun onShowProductLoadingProgress(progress: Boolean) {}
        override fun setDishInStopList(dish: Recipe) { error = "stop list" }
        override fun showError(errorMessage: ErrorMessage) { error = errorMessage.toString() }
        override fun showErrorWithUpdate(errorMessage: ErrorMessage, function0: Function0<Unit>) { error = errorMessage.toString() }
    }

    @Test
    fun theCardShowsTheDishFromTheBackendAndItsTotal() {
        AppLauncher.choosePlace()
        app.launch()
        val presenter = ProductDetailsPresenter("dish-salmon-roll")
        val view = View()
        presenter.attachView(view)
        app.idle(30)

        assertEquals(null, view.error)
        assertEquals("Salmon roll", view.dish!!.name)
        assertEquals(1, view.count)
        assertEquals(390.0, view.total!!.amount, 0.0)

        presenter.selection!!.quantity = 3
        presenter.refreshDish()
        app.idle(10)
        assertEquals(1170.0, view.total!!.amount, 0.0)
    }

    /** The place's stop list (zone-center stops base-pizza-30) leaves the card one base to pick. */
    @Test
    fun aStoppedBaseIsNotOffered() {
        AppLauncher.choosePlace()
        app.launch()
        val presenter = ProductDetailsPresenter("dish-garden-pizza")
        val view = View()
        presenter.attachView(view)
        app.idle(30)

        assertEquals(null, view.error)
        assertEquals(listOf("base-pizza-25"), presenter.bases.map { it.dishBase.id })
    }

}
