package com.pelraro.feat.ui.cart

import app.catalog.model.CurrencyAccount
import app.catalog.model.BookingLine
import app.catalog.model.Catalog
import app.catalog.model.CatalogItemViewModel
import app.catalog.model.ErrorMessage
import app.catalog.model.FulfillmentType
import app.catalog.model.Image
import app.catalog.model.OrderType
import app.catalog.model.Playable
import app.catalog.model.RestaurantPlace
import app.di.ErrorMapper
import app.ordering2.DeliveryTypeSelector
import app.ordering2.OrderDraft
import app.repository.OrderRepository
import app.session2.AuthStorage
import app.state.holders.OrderingValidationUseCase
import cart.CartPromotionProductItem
import cart.CartPromotionSuggestItem
import cart.CartTipItem
import cart.loadAndUpdateData
import cart.trackCartUpdatedEvent
import app.common.logEvent
import events.AppEvent
import java.util.ArrayList
import java.util.Date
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext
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

    /** The validation request in flight, if any. */
    private var validationJob: Job? = null

    /** The order in progress: its type, receiving time and promo code. */
    lateinit var orderStorage: AuthStorage

    /** The server's validation of the order, and the place's receiving times. */
    lateinit var orderRepository: OrderRepository

    /** One draft per order type, holding the place and the offered times of that type. */
    val orderSettings = DeliveryTypeSelector().apply {
        deliverySlot = OrderDraft(OrderType.DELIVERY)
        pickupSlot = OrderDraft(OrderType.PICKUP)
        inPlaceSlot = OrderDraft(OrderType.IN_PLACE)
        selected = deliverySlot
    }

    private val summaryMapper = Catalog.CatalogMapper()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        showLines(null)
        presenterScope.launch {
            loadAndUpdateData()
            checkOrderingAvailability()
        }
    }

    /** The receiving time: kept in the order and shown with its place among the offered times. */
    fun changeOrderTime(date: Date?) {
        orderStorage.deadline = date
        orderSettings.selected.scheduledTime = date
        val index = orderSettings.selected.payment?.times?.indexOf(date) ?: -1
        viewState.updateOrderTime(date, date == null, index)
    }

    /** The order type: kept in the order, then the cart is validated for it. */
    fun changeOrderType(type: OrderType) {
        orderStorage.saveCountry(OrderType.OrderTypeMapper.toEntity(type))
        orderSettings.switchType(type)
        refreshCart()
    }

    /** A restaurant that also seats its guests: the order type may be switched there. */
    fun isInPlaceAmongOthers(place: Playable): Boolean {
        val types = (place as? RestaurantPlace)?.restaurant?.availableDeliveryTypes ?: return false
        return FulfillmentType.IN_PLACE in types && types.size > 1
    }

    /** The promo field's clear button: the code goes and the cart is revalidated. */
    fun removePromocode() {
        removeOrderingPromocodeUseCase.source.removePromocode()
        validateCart()
    }

    /** Revalidates the cart: the lines and totals are read again. */
    fun validateCart() = refreshCart()

    /** Shows the local lines at once, then asks the server to validate the order and shows its answer. */
    override fun refreshCart() {
        validationJob?.cancel()
        showLines(null)
        if (shown.isNotEmpty()) validationJob = presenterScope.launch { updateCartWithValidation() }
    }

    private suspend fun updateCartWithValidation() {
        try {
            viewState.showValidationProgress(true)
            val summary = summaryMapper.mapFromEntity(OrderingValidationUseCase(orderStorage, orderRepository).execute())
            coroutineContext.ensureActive()
            showLines(summary)
            trackCartUpdatedEvent(summary)
            viewState.showPromocode(orderStorage.phone)
            viewState.updateValidationProblems(ArrayList(summary.badges), false)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            LoggerHolder.logger?.logError("CartPresenter", err)
            ErrorMapper.mapToFailure(err).let {
                viewState.showErrorWithUpdate(ErrorMessage(it.title, it.message)) { refreshCart() }
            }
        } finally {
            if (validationJob === coroutineContext[Job]) viewState.showValidationProgress(false)
        }
    }

    /**
     * The rows: each cart line (with the server's price and problem once validated), then the
     * validated cutlery, the delivery price and the promotion; the totals from the same source.
     */
    private fun showLines(summary: Catalog?) {
        val products = cartProducts()
        if (products.isEmpty()) {
            shown = emptyList()
            viewState.emptyCart()
            return
        }
        shown = products.map { toSelection(it) to it }
        val validated = summary?.let { it.lessons + it.featuredLessons }.orEmpty()
        val items = ArrayList<CartItem>()
        shown.forEach { (selection, product) ->
            val line = validated.firstOrNull { it.itemId == product.orderItemId }
            // The product keeps unit prices (before and after discount); the row shows the line's.
            val breakdown = line?.level ?: PriceBreakdown(
                Price((product.originalPrice - product.price) * product.quantity),
                Price(product.originalPrice * product.quantity),
                Price(product.price * product.quantity)
            )
            items += CartProductItem(product.orderItemId ?: product.id, selection, breakdown, line?.thumbnail)
        }
        if (summary == null) {
            viewState.updateList(items, selectedAddress)
            viewState.updateTotalPrice(
                Price(products.sumOf { it.originalPrice * it.quantity }),
                Price(products.sumOf { it.price * it.quantity }),
                selectedAddress
            )
            return
        }
        summary.notices.forEach {
            items += CartCutleryItem(BookingLine(CatalogItemViewModel(it.code?.let(::Image), it.noticeId, it.title, it.body), it.priority, it.level))
        }
        if (orderStorage.country == ServingType.DELIVERY) items += CartTipItem(Price(summary.counts.completed.toDouble()))
        val promotion = summary.group
        val featured = promotion.featured
        if (featured != null) items += CartPromotionProductItem(featured, promotion.name, featured.thumbnail == null)
        else if (promotion.hasLessons()) items += CartPromotionSuggestItem(promotion.name ?: "")
        viewState.updateList(items, selectedAddress)
        val counts = summary.counts
        viewState.updateTotalPrice(
            Price(counts.total.toDouble()),
            Price((counts.total - counts.pending + counts.completed).toDouble()),
            selectedAddress
        )
    }

    /** The validated cart goes to the analytics trackers (the app keeps no cart id). */
    fun sendCartEvent(event: Catalog) = logEvent(AppEvent.CartUpdatedEvent(event, null))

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

    /** The cutlery +: one more set, kept in the cart and validated. */
    override fun selectCutlery(item: CartCutleryItem) = saveCutlery(item, item.selectedCutlery.quantity + 1)

    /** The cutlery −: one set less (the row's − is disabled at zero). */
    override fun deselectCutlery(item: CartCutleryItem) = saveCutlery(item, item.selectedCutlery.quantity - 1)

    private fun saveCutlery(item: CartCutleryItem, quantity: Int) {
        val cutlery = item.selectedCutlery
        cartService.saveOrder(BookingLine.BookingLineMapper().mapToEntity(BookingLine(cutlery.item, quantity, cutlery.price)))
        refreshCart()
    }
}
