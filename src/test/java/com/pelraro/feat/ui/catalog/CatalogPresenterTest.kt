/*
 * Runs CatalogPresenter on the real category and product use cases. They are fed by
 * FakeCatalogApi, a hand-written catalog state, a fixed city source and an in-memory cart. The
 * presenter gets the saved place and the stop list as lambdas, so each test picks the stop list it
 * needs. A load attaches a view, calls load and drains the main looper; the view then holds the
 * place, the category tabs and a grid of headers followed by their dishes, each marked with its
 * stop-list flag and cart count. A null catalog title makes the load fail, and the presenter's
 * cart use cases are driven directly to check add, set and decrease.
 */
package com.pelraro.feat.ui.catalog

import android.app.Application
import android.os.Looper
import app.address.AddressEntity
import app.catalog.CatalogView
import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.Layout
import app.catalog.model.LocationType
import app.catalog.model.Playable
import app.catalog.model.Recipe
import app.catalog2.CatalogCategoryRVItem
import app.catalog2.CatalogDishRVItem
import app.catalog2.CatalogRVItem
import app.menu.filter.ModifierFilter
import app.menu.filter.PositionedProduct
import app.menu.filter.ProductWrapper
import app.menu.model.BaseOption
import app.menu.model.ComplexProduct
import app.menu.model.NutritionInfo
import app.menu.model.Option
import app.menu.model.Quantity
import app.model4.IntPair
import app.order.api.OrderState
import app.remote.ConfigSource
import app.state.ConnectionHolder
import app.state.LoadLevel
import app.state.PortState
import cart.CartService
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import location.LocationEntity
import locale.LocaleInfo
import menu.CartProduct
import menu.DishProduct
import menu.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shop.config.Branch
import java.io.Serializable

/** The catalog tab's presenter, on the real catalog use cases over an in-memory catalog and cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogPresenterTest {

    /**
     * The product and its only option share the base id "b-" plus the dish id; the first test
     * stops "b-d1" and expects d1 alone to be marked.
     */
    private fun dish(id: String, category: String) = ComplexProduct(
        id, "Dish $id", "", null, category, null, null, NutritionInfo(1.0, 1.0, 1.0, 1.0), "b-$id", "",
        arrayListOf(BaseOption("b-$id", "u", "Base", Quantity(200.0, Quantity.Unit.GRAM), null, 350.0, emptyList(), arrayListOf(), arrayListOf(), arrayListOf(), null, null)),
    )

    private val place = AddressDeliveryOption(
        "place", "zone-1", true,
        AddressEntity(null, null, "Main street 1", null, "city-1", "Main street", "1", false, null, null, null, null, LocationEntity(0.0, 0.0)),
        DeliveryZone("zone-1", DeliveryZone.ItemListEntity(emptyList()), LoadLevel.NORMAL, PortState.OPEN, "city-1", 0, "catalog-1", emptyList(), LocaleInfo("00:00", "23:59")),
    )

    /**
     * setItems keeps the loaded products and getHistory returns a new list of them; setting the
     * title to null is how the failure test breaks the load.
     */
    private class State : OrderState {
        var catalogTitle: String? = "catalog-1"
        var products: List<ProductWrapper> = emptyList()
        override fun setSelectedOrder(orders: ModifierFilter?) {}
        override fun setItems(items: MutableList<ProductWrapper>?) { products = items!! }
        override fun getItems(): ArrayList<*> = ArrayList<Any>()
        override fun isReady() = false
        override fun clear() {}
        override fun getTitle() = catalogTitle
        override fun setTitle(title: String?) { catalogTitle = title }
        override fun getSelectedOrder(): ModifierFilter? = null
        override fun isActive() = false
        override fun getHistory(): ArrayList<*> = ArrayList(products)
        override fun setDiscounts(discounts: MutableList<PositionedProduct>?) {}
    }

    /**
     * Every branch lookup answers the same city-1 branch in UTC, and loadValue answers an empty
     * list.
     */
    private class Cities : ConfigSource {
        private val city = Branch("city-1", "City", java.util.TimeZone.getTimeZone("UTC"), Branch.BranchStatus.ACTIVATED, null, "", true, "", "", "country-1")
        override fun mapResponse(response: Branch) {}
        override suspend fun loadValue(key: String): Serializable = ArrayList<Branch>()
        override suspend fun fetchBranch(str: String): Branch = city
        override suspend fun getCachedBranch(): Branch = city
        override suspend fun syncBranch() {}
        override suspend fun getBranch(): Branch? = city
    }

    /**
     * Unlike the cart test's fake, removeProductById takes one off the last line with that id and
     * drops the line only at zero. updateQuantity sets the count on every line that isSameAs the
     * product.
     */
    private class Cart : CartService {
        val lines = ArrayList<Product>()
        override fun addProducts(products: MutableList<out Product>?) { lines.addAll(products!!) }
        override fun addProduct(product: Product) { lines.add(product) }
        override fun getCart(): Any = lines
        override fun clear() = lines.clear()
        override fun removeProductById(productId: String) {
            val line = lines.last { it.id == productId }
            line.quantity -= 1
            if (line.quantity <= 0) lines.remove(line)
        }
        override fun updateQuantity(product: Product, quantity: Int) {
            lines.filter { it.isSameAs(product) }.forEach { it.quantity = quantity }
        }
        override fun removeProduct(product: Product) { lines.remove(product) }
        override fun saveOrder(order: ConnectionHolder?) {}
        /**
         * Summed over all lines with the id, so the final check sees the dish's whole count
         * however many lines hold it.
         */
        override fun getQuantity(productId: String) = lines.filter { it.id == productId }.sumOf { it.quantity }
    }

    /**
     * Records the place, the tabs and the grid rows, and sets a flag when the loading error is
     * shown.
     */
    private class View : CatalogView {
        var place: Playable? = null
        var tabs: List<Layout.Row> = emptyList()
        var rows: List<CatalogRVItem> = emptyList()
        var failed = false
        override fun hideProgressBar() {}
        override fun setCustomerPlace(customerPlace: Playable) { place = customerPlace }
        override fun openDishDetails(dish: Recipe, boolean1: Boolean) {}
        override fun showCatalogLoadingError() { failed = true }
        override fun showProgressBar() {}
        override fun updateCategories(categories: List<Layout.Row>) { tabs = categories }
        override fun updateProducts(catalogRVItemList: List<CatalogRVItem>, currencyAccount: CurrencyAccount?) { rows = catalogRVItemList }
        override fun showOrderNotAvailable(title: String, message: String, action: String) {}
        override fun repeatOrder() {}
        override fun showLoyaltyProgram(loyaltyProgramId: Int?, loaded: Boolean) {}
        override fun showError(errorMessage: ErrorMessage) {}
        override fun showErrorWithUpdate(errorMessage: ErrorMessage, function0: () -> Unit) {}
    }

    private val cart = Cart()
    private val state = State()
    /**
     * Categories are listed against their positions, drinks at 2 and rolls at 1; d1 and d2 are
     * rolls and d3 is a drink.
     */
    private val api = FakeCatalogApi(
        listOf(PositionedProduct(Option("drinks", "Drinks", null, null), 2), PositionedProduct(Option("rolls", "Rolls", null, null), 1)),
        listOf(ProductWrapper(dish("d1", "rolls")), ProductWrapper(dish("d2", "rolls")), ProductWrapper(dish("d3", "drinks"))),
    )

    /**
     * The stop list defaults to empty, so only the first test marks a dish.
     */
    private fun presenter(stop: ModifierFilter = ModifierFilter(emptyList(), emptyList(), emptyList())) = CatalogPresenter(
        { place }, { stop },
        catalog.usecase.GetCatalogCategoriesUseCase(state, api),
        catalog.usecase.LoadCatalogProductsUseCase(state, api, Cities()),
        state, cart,
    )

    private fun loaded(presenter: CatalogPresenter): View {
        val view = View()
        presenter.attachView(view)
        presenter.load()
        // The load's results reach the view through the main looper, so the queue is drained
        // before the view is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun loadShowsThePlaceTheTabsAndTheGridWithStopListAndCart() {
        // The cart already holds two of d2, and the grid must show that as d2's quantity.
        cart.addProduct(DishProduct.DishProductFactory.create(dish("d2", "rolls")).apply { quantity = 2 })
        val presenter = presenter(ModifierFilter(listOf("b-d1"), emptyList(), emptyList()))
        val view = loaded(presenter)

        assertEquals("Main street 1", view.place!!.title)
        assertEquals(LocationType.ADDRESS, presenter.placeType)
        // Tabs follow the positions, rolls (1) before drinks (2), and each count is the category's
        // number of products: two rolls, one drink.
        assertEquals(listOf("Rolls" to 2, "Drinks" to 1), view.tabs.map { it.dish.name to it.count })
        // The presenter also keeps the tabs it showed in categoriesState.
        assertEquals(view.tabs, presenter.categoriesState.value)
        // Each header is followed by its own dishes in product order: the Rolls header, d1, d2,
        // then the Drinks header, d3.
        assertEquals(listOf("Rolls", "d1", "d2", "Drinks", "d3"), view.rows.map { (it as? CatalogCategoryRVItem)?.name ?: (it as CatalogDishRVItem).dish.id })
        val d1 = view.rows[1] as CatalogDishRVItem
        val d2 = view.rows[2] as CatalogDishRVItem
        assertTrue(d1.isInStopList)
        assertFalse(d2.isInStopList)
        assertEquals(2, d2.quantity)
    }

    @Test
    fun aFailedLoadShowsTheLoadingError() {
        // Clearing the title is what makes this load fail; the test expects the error and an empty
        // grid.
        state.catalogTitle = null
        val view = loaded(presenter())
        assertTrue(view.failed)
        assertTrue(view.rows.isEmpty())
    }

    @Test
    fun theGridAddsIncreasesAndDecreasesADish() {
        val presenter = presenter()
        // Row 1 is the first dish under the first header, d1.
        val recipe = (loaded(presenter).rows[1] as CatalogDishRVItem).dish
        // Maps the grid's recipe back to a product entity and wraps it as a cart product.
        val product = CartProduct.from(presenter.dishMapper.mapToEntity(recipe))

        // Each step goes through a repository or use case the presenter holds, so the final count
        // also shows that they all share this test's cart.
        presenter.addDishToCartUseCase.cartRepository.addProduct(product)
        // Sets the count to 3 on every line that isSameAs the product.
        presenter.changeCartProductQuantityUseCase.execute(product, 3)
        // Takes one off the last matching line: 3 − 1 = 2.
        presenter.decreaseLastProductInCartUseCase.cartRepository.removeProductById(recipe.id)

        assertEquals(2, cart.getQuantity(recipe.id))
    }
}
