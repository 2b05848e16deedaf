/*
 * Collects banner data and combines it into one list of banner items for the screen. The load
 * functions each fill one public list, or the active order, from their holder. They never touch
 * the state themselves. Banners reach `_state` only when `run` receives an order status update,
 * maps the receipt into `activeOrder` and calls `buildItems`, which reads whatever those fields
 * hold at that moment. `uiState` maps each new state through `toState`.
 */
package com.pelraro.feat.ui.banners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.banners.CurrentOrderBannerItem
import app.banners.ObviRiaBannerItem
import app.banners.ObviRiaWithProgressBannerItem
import app.banners.OrderReadyForReviewBannerItem
import app.banners.PersonalOfferBannerItem
import app.banners.PromotionBannerItem
import catalog.image.ImageHolder
import app.catalog.model.BannerAction
import app.catalog.model.Item
import app.catalog.model.Order
import app.catalog.model.OrderType
import app.catalog.model.PaymentOption
import app.profile.model.TargetHolder
import app.repository.OrderCallbacks
import app.session.ClientState
import holders.AllOrdersHolder as GetAllOrdersUseCase
import app.state.holders.HomeHolder
import app.state.holders.InvoiceHolder
import app.state.holders.JournalHolder
import app.state.holders.RegionHolder
import auth.ApiHolder
import city.SelectedCityHolder as GetSelectedCityIdUseCase
import featureinfo.IsFeatureAllowedUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import order.OrderStatus
import order.Receipt
import app.model4.IntPair
import app.offers.PersonalOffer
import catalog.model.CatalogItem
import com.pelraro.feat.R
import java.util.concurrent.TimeUnit

class BannersViewModel(
    private val getBannerListInSelectedCityUseCase: ClientState,
    private val getTrackedOrdersUseCase: RegionHolder,
    private val checkCustomerIsLoggedInUseCase: ApiHolder,
    private val subscribeOrderStatusUpdateUseCase: InvoiceHolder,
    val unsubscribeOrderStatusUpdateUseCase: JournalHolder,
    private val getPersonalOffersUseCase: TargetHolder,
    private val getGiftRepurchasesByCityId: ImageHolder,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getOrderDetailsUseCase: HomeHolder,
    private val isFeatureAllowedUseCase: IsFeatureAllowedUseCase,
    private val getAllOrdersUseCase: GetAllOrdersUseCase,
) : ViewModel(), OrderCallbacks.OrderCallback {
    /**
     * Set by `subscribeActiveOrder` and by each `run` update. `run` compares against it to decide
     * whether to call `onOrderSelected`, and `buildItems` turns it into the leading banner.
     */
    var activeOrder: Order? = null

    internal val _state = MutableStateFlow(BannersViewModelState())
    /**
     * Shared eagerly in `viewModelScope`, and seeded with the current `_state` mapped through
     * `toState`, so `uiState` has a value before the first update arrives.
     */
    val uiState = _state.map { it.toState() }.stateIn(viewModelScope, SharingStarted.Eagerly, _state.value.toState())

    /**
     * While this stays `TYPE_UNKNOWN`, `buildItems` adds no promotion banners at all.
     */
    var bannerType: BannerType = BannerType.TYPE_UNKNOWN
    private var title = ""

    var trackedOrders: List<Item> = listOf()
    var personalOffers: List<PaymentOption> = listOf()
    var promotions: List<BannerAction> = listOf()
    var recentOrders: List<Order> = listOf()

    private val trackedOrderMapper = Item.ItemMapper()
    private val personalOfferMapper = PaymentOption.PaymentOptionMapper()
    val orderMapper = Order.OrderMapper()
    private val promotionMapper = PromotionBannerMapper()

    enum class BannerType {
        TYPE_PROMOTIONS, TYPE_PERSONAL_OFFERS, TYPE_WHOLE, TYPE_ORDER_ONLY, TYPE_UNKNOWN
    }

    override fun run(order: Receipt) {
        // Calls `onOrderSelected` when there is no active order, when the id differs, or when the
        // update is DONE or CANCELLED. `activeOrder` is then replaced in every case, including a
        // finished order.
        if (activeOrder == null || activeOrder?.orderId != order.id ||
            order.fees == OrderStatus.DONE || order.fees == OrderStatus.CANCELLED
        ) {
            unsubscribeOrderStatusUpdateUseCase.source.onOrderSelected(order, this)
        }

        activeOrder = orderMapper.mapFromEntity(order)

        _state.update {
            it.copy(banners = buildItems())
        }
    }

    /**
     * Items come in a fixed order: the active order, then review prompts for recent orders, then
     * promotions as chosen by `bannerType`, then personal offers, then tracked orders wrapped as
     * `PromotionBannerItem`.
     */
    fun buildItems(): ArrayList<Any> {
        val ret = ArrayList<Any>()
        activeOrder?.let { _order ->
            ret.add(
                CurrentOrderBannerItem(
                    id = _order.orderId,
                    title = app.common.CommonUtils.getLocalizedFormattedString(
                        R.string.order_number, _order.orderNumber
                    ),
                    checkButtonTitle = _order.getDeliveryTimeText(),
                    isReadyToGet = _order.delivery.type == OrderType.PICKUP,
                    currentStatus = _order.status,
                    statusText = _order.getTypeLabel(),
                    timeText = _order.getFormattedTime(),
                    delivery = _order.delivery,
                )
            )
        }
        ret.addAll(
            recentOrders.map { OrderReadyForReviewBannerItem(it.orderId) },
        )

        when (bannerType) {
            BannerType.TYPE_PROMOTIONS -> {
                ret.addAll(
                    promotions.map { ObviRiaWithProgressBannerItem(it) },
                )
            }

            BannerType.TYPE_PERSONAL_OFFERS -> {
                ret.addAll(
                    promotions.map { ObviRiaBannerItem(it) },
                )
            }

            // Each promotion appears twice here, once per wrapper. For example, 3 promotions yield
            // 6 items.
            BannerType.TYPE_WHOLE -> {
                ret.addAll(
                    promotions.map { ObviRiaWithProgressBannerItem(it) },
                )
                ret.addAll(
                    promotions.map { ObviRiaBannerItem(it) },
                )
            }

            else -> {}
        }

        ret.addAll(
            personalOffers.map { PersonalOfferBannerItem(it) },
        )
        ret.addAll(
            trackedOrders.map { PromotionBannerItem(it) }
        )
        return ret
    }

    suspend fun loadPromotions() {
        // With no selected city, `promotions` keeps its previous contents instead of being
        // cleared.
        val cityId = getSelectedCityIdUseCase.repository.selectedCity ?: return
        promotions = getGiftRepurchasesByCityId.value.getGiftRepurchases(cityId).map(promotionMapper::fromEntity)
    }

    suspend fun subscribeActiveOrder() {
        val orders = getTrackedOrdersUseCase.source.getOrders()
        // Only the first tracked order is subscribed. An empty list leaves `activeOrder` unchanged
        // rather than clearing it.
        val order = orders.firstOrNull()
        if (order != null) {
            subscribeOrderStatusUpdateUseCase.source.onOrderUpdated(order, this)
            activeOrder = orderMapper.mapFromEntity(order)
        }
    }

    suspend fun loadRecentOrders() {
        try {
            val orders =
                getAllOrdersUseCase.repository.saveOrder(IntPair(20, 0))
                    .filter { it.fees == OrderStatus.DONE }
                    .filter { it.paymentId == null }
                    .filter { receipt ->
                        // Оставляем только заказы, завершённые менее 24 часов назад
                        val difference = System.currentTimeMillis() - (receipt.closedAt?.time ?: 0)
                        return@filter difference < TimeUnit.DAYS.toMillis(1)
                    }


            recentOrders = orders.map(orderMapper::mapFromEntity)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops. Only other failures
            // are absorbed below.
            throw e
        } catch (e: Exception) {
            // On any other failure the review banners disappear instead of keeping the stale list.
            recentOrders = listOf()
        }
    }

    suspend fun loadPersonalOffers() {
        // For a customer who is not logged in, `personalOffers` keeps its earlier value.
        if (!checkCustomerIsLoggedInUseCase.client.isAuthorized()) return

        personalOffers = (getPersonalOffersUseCase.repository.toSerializable() as List<PersonalOffer>).map(personalOfferMapper::mapFromEntity)
    }

    suspend fun loadTrackedOrders() {
        // A null `settings.title` throws to the caller, which is not caught here, and
        // `trackedOrders` is left as it was.
        trackedOrders =
            (getBannerListInSelectedCityUseCase.settings.title
                ?: throw NullPointerException("current catalog is null")).let {
                getBannerListInSelectedCityUseCase.session.provide(it) as List<CatalogItem>
            }.map(trackedOrderMapper::mapFromEntity)
    }
}
