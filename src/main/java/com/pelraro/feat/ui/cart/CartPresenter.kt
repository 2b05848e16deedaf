package com.pelraro.feat.ui.cart

import app.catalog.model.CurrencyAccount
import app.catalog.model.Price
import app.catalog.model.PriceBreakdown
import app.catalog.model.PriceRange
import app.selection.ConstructorSelection
import app.selection.ConstructorSelectionItem
import app.state.holders.AddressHolder
import app.state.holders.UserHolder
import country.usecase.CountryServiceHolder
import logging.LoggerHolder
import app.customerplace.CustomerPlaceService
import cart.CartCutleryItem
import delivery.DeliveryType
import order.ServingType
import cart.CartActionListener
import cart.CartItem
import cart.CartProductItem
import cart.CartService
import cart.CartView
import cart.checkOrderingAvailability
import catalog.usecase.ChangeCartProductQuantityUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import menu.ConstructorProduct
import menu.DishProduct
import menu.Product
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope

/**
 * The cart tab: the lines of the local cart ([CartService]) with their prices and the totals, and
 * the row actions (+, −, delete) that change them.
 *
 * The cart's product list is handed in as [cartProducts] (the service keeps its lists behind
 * getCart()). Each product is shown through the selection mapper of its kind, a dish as a
 * [ConstructorSelectionItem] and a constructor as a [ConstructorSelection], which the adapter draws.
 */
@InjectViewState
class CartPresenter(
    private val cartService: CartService,
    private val cartProducts: () -> List<Product>,
) : FeatPresenter<CartView>(), CartActionListener {

    /** Clears the promo code (the promo field's clear button). */
    lateinit var removeOrderingPromocodeUseCase: UserHolder

    /** Asks the server whether ordering is open now (the notice shown when it is not). */
    lateinit var checkOrderingAvailabilityUseCase: AddressHolder

    val changeCartProductQuantityUseCase = ChangeCartProductQuantityUseCase(cartService)

    /** The country chosen in the app (its currency is the prices'). */
    lateinit var getCountryAsCurrentUseCase: CountryServiceHolder

    val addressMapper = CurrencyAccount.CurrencyAccountMapper()

    /** The place chosen for the order (an address or a restaurant). */
    lateinit var customerPlaceService: CustomerPlaceService

    /** The country whose currency the prices are shown in; null until it is known. */
    var selectedAddress: CurrencyAccount? = null

    private val dishMapper = ConstructorSelectionItem.ConstructorSelectionItemMapper()
    private val constructorMapper = ConstructorSelection.ConstructorSelectionMapper()

    /** The rows last shown, each with the cart product it stands for. */
    private var shown: List<Pair<PriceRange, Product>> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshCart()
        presenterScope.launch {
            loadCurrentCountry()
            saveOrderTypeForPlace()
            checkOrderingAvailability()
        }
    }

    /** Prices are drawn once the country (their currency) is known, so the lines are shown again. */
    private suspend fun loadCurrentCountry() {
        try {
            selectedAddress = getCountryAsCurrentUseCase.service.getSelectedCountry()
                ?.let(addressMapper::mapFromEntity)
            refreshCart()
        } catch (err: Exception) {
            LoggerHolder.logger?.logError("CartPresenter", err)
        }
    }

    /**
     * The order type step of cart/LoadAndUpdateDataCoroutine (left out): a saved type that is
     * missing or does not suit the chosen place is replaced by the place's own (delivery to an
     * address, pickup from a restaurant) in the order draft.
     */
    private suspend fun saveOrderTypeForPlace() {
        try {
            val placeType = customerPlaceService.getSavedCustomerPlace().type
            val draft = removeOrderingPromocodeUseCase.source
            if (draft.country?.isUsableForPlaceType(placeType) != true) {
                draft.saveCountry(if (placeType == DeliveryType.ADDRESS) ServingType.DELIVERY else ServingType.PICKUP)
            }
        } catch (err: Exception) {
            LoggerHolder.logger?.logError("CartPresenter", err)
        }
    }

    /** The promo field's clear button: the code goes and the cart is revalidated. */
    fun removePromocode() {
        removeOrderingPromocodeUseCase.source.removePromocode()
        validateCart()
    }

    /** Revalidates the cart: the lines and totals are read again. */
    fun validateCart() = refreshCart()

    override fun refreshCart() {
        val products = cartProducts()
        if (products.isEmpty()) {
            shown = emptyList()
            viewState.emptyCart()
            return
        }
        shown = products.map { toSelection(it) to it }
        val items: List<CartItem> = shown.map { (selection, product) ->
            // The product keeps unit prices (before and after discount); the row shows the line's.
            val breakdown = PriceBreakdown(
                Price((product.originalPrice - product.price) * product.quantity),
                Price(product.originalPrice * product.quantity),
                Price(product.price * product.quantity)
            )
            CartProductItem(product.orderItemId ?: product.id, selection, breakdown, null)
        }
        viewState.updateList(items, selectedAddress)
        viewState.updateTotalPrice(
            Price(products.sumOf { it.originalPrice * it.quantity }),
            Price(products.sumOf { it.price * it.quantity }),
            selectedAddress
        )
    }

    private fun toSelection(product: Product): PriceRange = when (product) {
        is DishProduct -> dishMapper.mapFromEntity(product)
        is ConstructorProduct -> constructorMapper.mapFromEntity(product)
        else -> throw IllegalArgumentException("Unknown cart product ${product.javaClass}")
    }

    private fun productOf(item: PriceRange): Product? = shown.firstOrNull { it.first === item }?.second

    /** The + button: one more of the line. */
    override fun selectProduct(item: PriceRange) {
        val product = productOf(item) ?: return
        changeCartProductQuantityUseCase.execute(product, product.quantity + 1)
        refreshCart()
    }

    /** The − button: one less; at zero the line leaves the cart. */
    override fun removeProduct(item: PriceRange) {
        val product = productOf(item) ?: return
        changeCartProductQuantityUseCase.execute(product, product.quantity - 1)
        refreshCart()
    }

    /** The delete action of a line the server refused: the whole line leaves the cart. */
    override fun deselectProduct(item: PriceRange) {
        val product = productOf(item) ?: return
        cartService.removeProduct(product)
        refreshCart()
    }

    /** Cutlery rows come from the server's validation, which this presenter does not load yet. */
    override fun selectCutlery(item: CartCutleryItem) = refreshCart()

    override fun deselectCutlery(item: CartCutleryItem) = refreshCart()
}
