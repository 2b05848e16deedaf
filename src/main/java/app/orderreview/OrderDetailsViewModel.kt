/*
 * Holds the state of the order-details screen: it loads the selected country, the order and the
 * review reasons, turns the order into display fields, and follows the courier's position while
 * the screen is open. The fragment sets orderId first, then calls loadOrder. loadOrder fills
 * uiState through applyOrder and registers this view model as the courier-update callback. Courier
 * updates then arrive through onCourierInfoUpdateSucceeded or onCourierInfoUpdateFailed and write
 * map data into _feedbackState. Review input (reactions, tags, comment) goes into the same
 * uiState, and updateSubmitEnabled derives readiness from it.
 */
package app.orderreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audio.recorder.usecase.DeleteAudioMessageUseCase
import app.audio.SaveAudioUseCase
import app.catalog.model.Booking as BookingPair
import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.OptionGroup as FeedbackReason
import app.catalog.model.GeoPoint
import app.catalog.model.Order
import app.catalog.model.OrderFeedback
import app.catalog.model.OrderStatus
import app.catalog.model.OrderType
import app.common.CommonUtils
import app.courier.CourierInfoUpdateCallback
import app.holder2.ValueHolder as SubscribeCourierInfoUpdateUseCase
import app.holder2.ContentHolder as UnsubscribeCourierInfoUpdateUseCase
import app.di.ErrorMapper
import app.orderreview.MenuLabels as LabelSelector
import app.orderreview.Menu2Labels as LabelSelector2
import app.options.ProductSummary
import app.options.ReactionOption
import app.options.SelectionState as ReactionState
import app.state.holders.HomeHolder as GetOrderDetailsUseCase
import app.feedback.usecase.GetOrderFeedbackReasonsUseCase
import app.feedback.usecase.SendOrderFeedbackUseCase
import app.order.OrderStatus.StatusMapper
import logging.LoggerHolder
import country.usecase.CountryServiceHolder as GetSelectedCountryUseCase
import featureinfo.IsFeatureAllowedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import order.model.OrderInfo

/**
 * The view model is itself the CourierInfoUpdateCallback, so the same instance is passed to both
 * the subscribe and the unsubscribe use cases. The send, save-audio and delete-audio use cases are
 * public so callers outside the class can run them.
 */
class OrderDetailsViewModel(
    private val getOrderDetailsUseCase: GetOrderDetailsUseCase,
    private val subscribeCourierInfoUpdateUseCase: SubscribeCourierInfoUpdateUseCase,
    private val unsubscribeCourierInfoUpdateUseCase: UnsubscribeCourierInfoUpdateUseCase,
    private val isFeatureAllowedUseCase: IsFeatureAllowedUseCase,
    private val getSelectedCountryUseCase: GetSelectedCountryUseCase,
    private val getOrderFeedbackReasonsUseCase: GetOrderFeedbackReasonsUseCase,
    val sendOrderFeedbackUseCase: SendOrderFeedbackUseCase,
    val saveAudioUseCase: SaveAudioUseCase,
    val deleteAudioMessageUseCase: DeleteAudioMessageUseCase
) : ViewModel(), CourierInfoUpdateCallback {
    @JvmField val uiState = MutableStateFlow(
        OrderDetailsState(
            reactions = listOf(
                ReactionOption(
                    com.pelraro.feat.R.drawable.addresses_address_select_delivery,
                    ReactionState.UNSELECTED,
                    1
                ),
                ReactionOption(
                    com.pelraro.feat.R.drawable.groceries_favourite_empty,
                    ReactionState.UNSELECTED,
                    2
                ),
                ReactionOption(
                    com.pelraro.feat.R.drawable.cell_address_delivery,
                    ReactionState.UNSELECTED,
                    3
                ),
                ReactionOption(
                    com.pelraro.feat.R.drawable.groceries_favourite_filled,
                    ReactionState.UNSELECTED,
                    4
                ),
                ReactionOption(
                    com.pelraro.feat.R.drawable.cell_address_selected, ReactionState.UNSELECTED, 5
                )
            )
        )
    )
    /**
     * Every uiState value is passed through toState for the view. Eager sharing in viewModelScope
     * starts collecting at once, and seeding with the current uiState converted gives collectors a
     * value before any update.
     */
    val uiStateFlow: StateFlow<OrderDetailsViewState> =
        uiState.map { it.toState() }.stateIn(
        viewModelScope, SharingStarted.Eagerly, uiState.value.toState()
        )
    /**
     * All locations start null with no error, so the map has nothing to draw until the first
     * courier update or failure.
     */
    private val _feedbackState = MutableStateFlow(
        OrderDetailsCourierState(
            initialCourierLocation = null,
            newCourierLocation = null,
            destinationLocation = null,
            courierError = false,
            type = null
        )
    )
    /**
     * A read-only view of _feedbackState; stateIn adds no transformation here.
     */
    val feedbackStateFlow: StateFlow<OrderDetailsCourierState> =
        _feedbackState.stateIn(viewModelScope, SharingStarted.Eagerly, _feedbackState.value)

    companion object {
// Rebuilds every order-dependent display field in one uiState.update, so observers never see a
// half-applied order. Fields it does not set, such as reactions, tags and errorMessages, are
// carried over by copy. loadOrder calls it, and so does the first successful courier update when
// loadOrder has not finished.
fun applyOrder(viewModel: OrderDetailsViewModel, ref: Order) {
            viewModel.uiState.update { state ->
                val isReviewed = ref.label != null
                // Null when no country has been loaded. The prices below are then formatted with a
                // null currency.
                val currency = viewModel.country?.currency
                val orderNumber =
                    CommonUtils.getLocalizedFormattedString(com.pelraro.feat.R.string.order_details_number, ref.orderNumber)
                val status = ref.status
                // Only finished orders (DONE or CANCELLED) show a time text, which is stored as
                // orderStatusName. Every other status, including null, leaves it null.
                val timeText = when (status) {
                    OrderStatus.DONE, OrderStatus.CANCELLED -> ref.deliveryTimeText
                    else -> null
                }
                val delivery = ref.delivery
                val deliveryType = delivery.type
                val orderDeliveryTime = delivery.time
                // The status widget depends on the status, the delivery type and the delivery time
                // together.
                val widgetState = StatusMapper.map(status, deliveryType, orderDeliveryTime)
                val orderStatusColor = status?.colorRes
                val isPickup = deliveryType == OrderType.PICKUP
                val orderReceivingTimeTitle = ref.typeLabel
                val orderReceivingTimeValue = ref.formattedTime
                // Any type other than DELIVERY, not only PICKUP, gets the self-picked title.
                val orderCustomerPlaceTitle = if (deliveryType == OrderType.DELIVERY) {
                    CommonUtils.getLocalizedString(com.pelraro.feat.R.string.orders_delivered_at)
                } else {
                    CommonUtils.getLocalizedString(com.pelraro.feat.R.string.orders_self_picked)
                }
                // For DELIVERY the place is the address line; for any other type it is the
                // courier's name. Either can be null.
                val orderCustomerPlace = if (deliveryType == OrderType.DELIVERY) {
                    delivery.address?.addressLine
                } else {
                    delivery.courier?.courierName
                }
                val prices = ref.prices
                val orderTotalPrice = prices.totalPrice.formatWithCurrency(currency)
                val orderDeliveryPrice = prices.deliveryPrice.formatWithCurrency(currency)
                val orderDishDiscount = prices.dishDiscount.formatWithCurrency(currency)
                val orderDishPrice = prices.dishPrice.formatWithCurrency(currency)
                // The summary list keeps a fixed order: discounts first, then products, then
                // items.
                val products = buildList<ProductSummary> {
                    addAll(
                        ref.discounts.map {
                            // Extras' modifiers, every item's choices and every section's options
                            // are flattened into one list. Each is rendered by
                            // LabelSelector2.Instance and joined with joinToString's default ", "
                            // separator.
                            val modifiers = buildList {
                                addAll(it.base.extras.map { extra -> extra.modifier })
                                addAll(it.base.items.map { item -> item.choices }
                                    .flatten())
                                addAll(it.base.sections.map { section ->
                                    section.options
                                }.flatten())
                            }.joinToString(transform = LabelSelector2.Instance)
                            // With no schedule or no formatted quantity, the price line uses the
                            // two-argument string (name, modifiers). Otherwise it uses the
                            // three-argument one (name, quantity, modifiers).
                            val quantity = it.base.schedule?.formatQuantity()
                            ProductSummary(
                                thumbnailUrl = it.base.image,
                                productName = it.name,
                                oldPrice = it.price.amount,
                                price = if (quantity == null) {
                                    CommonUtils.getLocalizedFormattedString(
                                        com.pelraro.feat.R.string.order_review_dish_price_with_arg,
                                        it.base.name,
                                        modifiers
                                    )
                                } else {
                                    CommonUtils.getLocalizedFormattedString(
                                        com.pelraro.feat.R.string.order_review_dish_price_quantity_with_arg,
                                        it.base.name,
                                        quantity,
                                        modifiers
                                    )
                                }
                            )
                        }
                    )
                    addAll(
                        ref.products.map {
                            // Same shape as the discount entries, but modifiers come from options'
                            // options and sections' items, rendered by LabelSelector.Instance.
                            val modifiers = buildList {
                                addAll(it.base.options.map { option -> option.options }
                                    .flatten())
                                addAll(it.base.sections.map { section -> section.items }
                                    .flatten())
                            }.joinToString(transform = LabelSelector.Instance)
                            // The quantity here comes from base.price, not from a schedule. A null
                            // result again selects the shorter string.
                            val quantity = it.base.price?.formatQuantity()
                            ProductSummary(
                                thumbnailUrl = it.base.image,
                                productName = it.name,
                                oldPrice = it.price.amount,
                                price = if (quantity == null) {
                                    CommonUtils.getLocalizedFormattedString(
                                        com.pelraro.feat.R.string.order_review_dish_price_with_arg,
                                        it.base.name,
                                        modifiers
                                    )
                                } else {
                                    CommonUtils.getLocalizedFormattedString(
                                        com.pelraro.feat.R.string.order_review_dish_price_quantity_with_arg,
                                        it.base.name,
                                        quantity,
                                        modifiers
                                    )
                                }
                            )
                        }
                    )
                    addAll(
                        ref.items.map {
                            // Items need no formatting: category fills the thumbnail, and the
                            // description fills the price text as is.
                            ProductSummary(
                                thumbnailUrl = it.category,
                                productName = it.itemName,
                                oldPrice = it.price.amount,
                                price = it.itemDescription
                            )
                        }
                    )
                }
                state.copy(
                    orderNumber = orderNumber,
                    orderTotalPrice = orderTotalPrice,
                    orderDeliveryPrice = orderDeliveryPrice,
                    orderDishDiscount = orderDishDiscount,
                    orderDishPrice = orderDishPrice,
                    currency = currency,
                    orderStatus = status,
                    orderStatusName = timeText,
                    products = products,
                    orderStatusColor = orderStatusColor,
                    orderReceivingTimeTitle = orderReceivingTimeTitle,
                    orderReceivingTimeValue = orderReceivingTimeValue,
                    orderCustomerPlaceTitle = orderCustomerPlaceTitle,
                    orderCustomerPlace = orderCustomerPlace,
                    isReviewed = isReviewed,
                    isPickup = isPickup,
                    orderWidgetState = widgetState
                )
            }
        }
}
    /**
     * Must be set before loadOrder; the empty default would request details for "" and subscribe
     * under that id.
     */
    var orderId: String = ""
    private var countryCode: String? = null

    /**
     * The latest fetched order. Both courier callbacks read its delivery into the map state's
     * type.
     */
    private var order: Order? = null
    /**
     * The last destination point seen, used only to skip updates where the point has not moved.
     */
    private var courierLocation: GeoPoint? = null
    private var country: CurrencyAccount? = null
    /**
     * Set after the first applyOrder, so later courier updates refresh the stored order without
     * rewriting the display fields.
     */
    private var initialized = false
    /**
     * The review reasons, replaced as a whole on each successful loadOrder.
     */
    @JvmField var items: List<FeedbackReason> = emptyList()

    private val feedbackReasonMapper = FeedbackReason.OptionGroupMapper()
    private val orderFeedbackMapper = OrderFeedback.OrderFeedbackMapper()
    private val orderMapper = Order.OrderMapper()
    private val courierInfoMapper = BookingPair.BookingMapper()
    private val countryMapper = CurrencyAccount.CurrencyAccountMapper()

    /**
     * Each courier update fetches the order details again in viewModelScope. The stored order is
     * always replaced, but the map state is only rewritten when the courier's primary point
     * changed.
     */
    override fun onCourierInfoUpdateSucceeded(courierInfo: OrderInfo) {
        viewModelScope.launch {
            try {
                // Fetch orderDetails within the coroutine
                val orderDetails: Order = orderMapper.mapFromEntity(
                    getOrderDetailsUseCase(orderId)

                )

                order = orderDetails

                val newCourierInfo: BookingPair = courierInfoMapper.mapFromEntity(courierInfo)
                if (!initialized) {
                    applyOrder(this@OrderDetailsViewModel, orderDetails)
                    initialized = true
                }

                // Only primary.point is compared. A change confined to info or contact locations
                // does not by itself reach the map.
                val newCourierLocation = newCourierInfo.primary.point
                // Example: a stored point at (10.0, 20.0) and a new one at (10.0, 20.5) differ in
                // lng, so the state updates. Two null points compare equal through the safe calls
                // and are skipped.
                if (courierLocation?.lat != newCourierLocation?.lat || courierLocation?.lng != newCourierLocation?.lng) {
                    courierLocation = newCourierLocation

                    // courierError is cleared here, so a successful update after an earlier error
                    // shows the map again.
                    _feedbackState.update {
                        it.copy(
                            initialCourierLocation = newCourierInfo.info.location,
                            newCourierLocation = newCourierInfo.contact.location,
                            destinationLocation = newCourierInfo.primary.point,
                            courierError = false,
                            type = order?.delivery
                        )
                    }
                }
            } catch (e: Exception) {
                // A failed fetch or mapping replaces errorMessages with exactly one message. The
                // subscription stays active.
                LoggerHolder.logger?.logError("OrderReviewViewModel", e)
                val error = ErrorMapper.mapToFailure(e)
                uiState.update {
                    it.copy(
                        errorMessages = listOf(
                            ErrorMessage(error.title, error.message)
                        )
                    )
                }
            }
        }
    }

    override fun onCourierInfoUpdateFailed(exception: Exception) {
        // After a failure the callback is removed, so no further updates arrive unless something
        // subscribes again.
        unsubscribeCourierInfoUpdateUseCase(orderId, this)
        // Every location is cleared and the error flag is set. type still reflects the last known
        // order, or null if none was fetched.
        _feedbackState.update {
            it.copy(
                initialCourierLocation = null,
                newCourierLocation = null,
                destinationLocation = null,
                courierError = true,
                type = order?.delivery
            )
        }
    }

    /** The state under the name the fragment updates it by. */
    val state get() = uiState

    /** The unsubscribe use case under the name the fragment calls it by. */
    val unsubscribeUseCase get() = unsubscribeCourierInfoUpdateUseCase

    /**
     * Loads what the screen shows: the selected country (its currency), the order's details, the
     * review reasons, then follows the courier (onDestroy unsubscribes). A failure is logged and
     * shown as the one error message, as a failed courier update is.
     */
    suspend fun loadOrder() {
        try {
            // Loaded first so applyOrder can format prices in the country's currency. It stays
            // null when no country is selected.
            country = getSelectedCountryUseCase.service.getSelectedCountry()?.let { countryMapper.mapFromEntity(it) }
            // A failure here or at any later step skips the remaining steps, including the
            // subscription.
            val orderDetails = orderMapper.mapFromEntity(getOrderDetailsUseCase(orderId))
            order = orderDetails
            applyOrder(this, orderDetails)
            // The sheet's progress labels its third step by whether a courier brings the order.
            uiState.update { it.copy(isCourierEnabled = orderDetails.delivery.type == OrderType.DELIVERY) }
            // Set only after the display fields are applied, so a later courier update does not
            // apply the order a second time.
            initialized = true
            // The reasons are mapped from their entities. If this call fails, items keep their old
            // value and no subscription is made.
            items = getOrderFeedbackReasonsUseCase().map { feedbackReasonMapper.mapFromEntity(it) }
            // The subscription comes last, so callbacks arrive only once the order, country and
            // reasons are in place.
            subscribeCourierInfoUpdateUseCase(orderId, this)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("OrderReviewViewModel", e)
            val error = ErrorMapper.mapToFailure(e)
            uiState.update { it.copy(errorMessages = listOf(ErrorMessage(error.title, error.message))) }
        }
    }

    /** A reaction tapped: it is selected, the others dimmed, and its reasons become the tags. */
    fun optionSelected(option: ReactionOption) {
        // Builds a SelectOrderItem bound to this view model and invokes it with the tapped option,
        // which does the actual state change.
        SelectOrderItem(1, this, OrderDetailsViewModel::class.java, "optionSelected", "optionSelected(Lapp/options/ReactionOption;)V", 0).invoke(option)
    }

    /** A reason tag tapped: it toggles. */
    fun tagSelected(tag: app.options.TagOption) {
        // Builds a ToggleItemSelection bound to this view model and invokes it with the tapped
        // tag.
        ToggleItemSelection(1, this, OrderDetailsViewModel::class.java, "tagSelected", "tagSelected(Lapp/options/TagOption;)V", 0).invoke(tag)
    }

    /** The review's comment, as the text field changes it (ReviewTextChangedRef writes it). */
    @JvmField var selectedCourier: String? = null

    /**
     * Sets readiness from the reactions alone: at least one selected
     * reaction enables sending.
     */
    fun updateSubmitEnabled() {
        // Reads each reaction's own stateFlow rather than a field of uiState. An empty reaction
        // list, or one with nothing selected, gives false.
        val isReviewReadyToSend = uiState.value.reactions.any { reaction ->
            reaction.stateFlow.value == ReactionState.SELECTED
        }
        // The tag selection is checked, but it does not affect the result.
        uiState.value.tags.any { tag ->
            tag.isSelected
        }
        // Only the readiness flag changes; the rest of the state is kept by copy.
        uiState.update {
            it.copy(
                isReviewReadyToSend = isReviewReadyToSend
            )
        }
    }
}
