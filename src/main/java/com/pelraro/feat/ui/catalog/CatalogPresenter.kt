package com.pelraro.feat.ui.catalog

import app.catalog.CatalogView
import app.catalog.model.Layout
import app.catalog.model.LocationType
import app.catalog.model.Playable
import app.catalog.model.Recipe
import app.menu.filter.ModifierFilter
import app.menu.filter.ProductWrapper
import app.model4.IntPair
import app.order.api.OrderState
import catalog.usecase.AddDishToCartUseCase
import catalog.usecase.ChangeCartProductQuantityUseCase
import catalog.usecase.DecreaseLastProductInCartUseCase
import catalog.usecase.GetCatalogCategoriesUseCase
import catalog.usecase.LoadCatalogProductsUseCase
import cart.CartService
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.pelraro.feat.ui.base.FeatPresenter
import delivery.CatalogResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LoggerHolder
import moxy.InjectViewState
import moxy.presenterScope

/**
 * The catalog tab: the customer place, the category tabs and the product grid, and the cart
 * actions taken from the grid (the fragment calls the use cases it exposes).
 *
 * The customer place and its stop list come from the place service, handed in as the two loaders
 * ([customerPlace], [stopList]); the categories and products from the catalog use cases.
 */
@InjectViewState
class CatalogPresenter(
    private val customerPlace: suspend () -> CatalogResult,
    private val stopList: suspend () -> ModifierFilter,
    private val getCatalogCategoriesUseCase: GetCatalogCategoriesUseCase,
    private val loadCatalogProductsUseCase: LoadCatalogProductsUseCase,
    private val catalogState: OrderState,
    private val cartService: CartService,
    private val videoOf: (Recipe) -> ProgressiveMediaSource? = { null },
) : FeatPresenter<CatalogView>() {

    val dishMapper = Recipe.RecipeMapper()
    val addDishToCartUseCase = AddDishToCartUseCase(cartService)
    val changeCartProductQuantityUseCase = ChangeCartProductQuantityUseCase(cartService)
    val decreaseLastProductInCartUseCase = DecreaseLastProductInCartUseCase(cartService)

    /** Where the catalog is shown for; the change-place button opens the matching map. */
    var placeType: LocationType = LocationType.ADDRESS
        private set

    /** The category tabs last shown (the categories picker lists their dishes). */
    val categoriesState = MutableStateFlow<List<Layout.Row>>(emptyList())

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = presenterScope.launch(block = block)

    /** Loads the place, then the catalog for it; the grid shows a progress bar meanwhile. */
    fun load() {
        launch {
            viewState.showProgressBar()
            try {
                loadCustomerPlace()
                loadCatalog()
                viewState.hideProgressBar()
            } catch (e: Exception) {
                LoggerHolder.logger?.logError("CatalogPresenter", e)
                viewState.showCatalogLoadingError()
            }
        }
    }

    fun refresh() = load()

    private suspend fun loadCustomerPlace() {
        val place: Playable = Playable.PlayableMapper.toPlayable(customerPlace())
        placeType = place.source
        viewState.setCustomerPlace(place)
    }

    private suspend fun loadCatalog() {
        val categories = getCatalogCategoriesUseCase.execute()
        // One page from the start holds the whole catalog.
        loadCatalogProductsUseCase.execute(IntPair(Int.MAX_VALUE, 0))
        @Suppress("UNCHECKED_CAST")
        val products = (catalogState.getHistory() as List<ProductWrapper>).map { it.product }
        val rows = CatalogRows.build(categories, products, stopList(), cartService::getQuantity, videoOf)
        categoriesState.value = rows.categories
        viewState.updateCategories(rows.categories)
        viewState.updateProducts(rows.items, null)
    }
}
