package com.pelraro.feat.ui.catalog

import app.catalog.CatalogView
import app.catalog.checkOrderingAvailability
import app.catalog.model.CurrencyAccount
import app.catalog.model.Order
import app.catalog2.CatalogRVItem
import app.catalog2.LastOrderRVItem
import app.cart.observer.CartUpdateObserver
import app.common.FlagHolder
import app.state.holders.AddressHolder
import basket.merge.CartItemsLoader
import cart.ClearCartUseCase
import cart.OrdersRepository
import order.Receipt
import app.catalog.model.Layout
import app.catalog.model.LocationType
import app.catalog.model.Playable
import app.catalog.model.Recipe
import app.menu.filter.ModifierFilter
import app.menu.filter.ProductWrapper
import app.model4.IntPair
import app.model2.Region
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
import listeners.CartListener
import logging.LoggerHolder
import menu.Product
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
    /** The customer's last order (null when signed out or when there is none): the grid's first row. */
    private val lastOrder: suspend () -> Receipt? = { null },
    /** The customer's bonus balance (null when signed out or without a bonus account). */
    private val bonuses: suspend () -> Int? = { null },
    /** Whether the loyalty programme runs at the customer place. */
    private val loyaltyAllowed: suspend () -> Boolean = { false },
    /** The selected country (null when none is saved): the grid's prices are in its currency. */
    private val selectedCountry: suspend () -> Region? = { null },
    /** The cart's listener (the component gives it to ProductCart): the rows follow the cart's changes. */
    private val cartObserver: CartUpdateObserver? = null,
) : FeatPresenter<CatalogView>() {

    val dishMapper = Recipe.RecipeMapper()
    val addDishToCartUseCase = AddDishToCartUseCase(cartService)
    val changeCartProductQuantityUseCase = ChangeCartProductQuantityUseCase(cartService)
    val decreaseLastProductInCartUseCase = DecreaseLastProductInCartUseCase(cartService)

    // What the last-order row and the ordering-availability notice use (app/catalog's
    // RepeatOrderContinuation.kt and CheckOrderingAvailabilityContinuation.kt).
    val orderMapper = Order.OrderMapper()
    val clearCartUseCase = ClearCartUseCase(cartService)
    val addSelectedProductListToCartUseCase = OrdersRepository(cartService)
    /** The last order's lines as cart products (the dishes matched on the backend). */
    lateinit var prepareOrderToRepeatUseCase: CartItemsLoader
    /** Asks the backend whether the chosen city takes orders now. */
    lateinit var checkOrderingAvailabilityUseCase: AddressHolder
    /** The app-wide flag: the notice has been shown once in this run of the app. */
    var sessionState = FlagHolder()

    /** Where the catalog is shown for; the change-place button opens the matching map. */
    var placeType: LocationType = LocationType.ADDRESS
        private set

    /** The category tabs last shown (the categories picker lists their dishes). */
    val categoriesState = MutableStateFlow<List<Layout.Row>>(emptyList())

    /** The grid last shown and its currency: a cart change shows them again with the cart's counts. */
    private var rows: List<CatalogRVItem> = emptyList()
    private var currency: CurrencyAccount? = null

    private val cartListener = object : CartListener() {
        override fun notifyChanged() {
            launch {
                rows = rows.map { CatalogRows.withQuantity(it, cartService::getQuantity) }
                viewState.updateProducts(rows, currency)
            }
        }

        override fun onProductRemoved(product: Product) {}
    }

    init {
        cartObserver?.listeners?.add(cartListener)
    }

    override fun onDestroy() {
        cartObserver?.listeners?.remove(cartListener)
        super.onDestroy()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = presenterScope.launch(block = block)

    /** Loads the place, then the catalog for it; the grid shows a progress bar meanwhile. */
    fun load() {
        launch {
            viewState.showProgressBar()
            try {
                loadCustomerPlace()
                loadCatalog()
                viewState.hideProgressBar()
                loadBonuses()
                if (!sessionState.flag.enabled) checkOrderingAvailability()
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
        // One page from the start holds the whole catalog; the state appends, so the last load goes first.
        catalogState.getHistory().clear()
        loadCatalogProductsUseCase.execute(IntPair(Int.MAX_VALUE, 0))
        @Suppress("UNCHECKED_CAST")
        val products = (catalogState.getHistory() as List<ProductWrapper>).map { it.product }
        val rows = CatalogRows.build(categories, products, stopList(), cartService::getQuantity, videoOf)
        categoriesState.value = rows.categories
        viewState.updateCategories(rows.categories)
        // The last order, when there is one, heads the grid; without it the catalog still shows.
        val last = try {
            lastOrder()?.let { LastOrderRVItem(orderMapper.mapFromEntity(it)) }
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("CatalogPresenter", e)
            null
        }
        this.rows = listOfNotNull(last) + rows.items
        currency = selectedCountry()?.let { CurrencyAccount.CurrencyAccountMapper().mapFromEntity(it) }
        viewState.updateProducts(this.rows, currency)
    }

    /**
     * The toolbar's bonus count: shown where the loyalty programme runs and the customer has a
     * balance. A failure leaves the toolbar as it is.
     */
    private suspend fun loadBonuses() {
        try {
            val balance = bonuses()
            val allowed = loyaltyAllowed()
            viewState.showLoyaltyProgram(balance, allowed && balance != null)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("CatalogPresenter", e)
        }
    }
}
