/*
 * Collects the data for a banner list screen and sends the view one mixed list of items. On first
 * attach it builds its use cases from the application component. Then, in the presenter's
 * coroutine scope, it loads the first tracked order, the gift repurchases for the selected city,
 * the personal offers and the catalog banners, in that order, and builds the item list once. The
 * loaded data is kept in private fields that rebuildItems reads. Each order status callback
 * replaces the current order and rebuilds the list, and on destroy the presenter unsubscribes the
 * current order from status updates.
 */
package com.pelraro.feat.ui.banners

import dagger.internal.DoubleCheck
import app.AppHolder
import injection.AppComponentImpl as ApplicationComponentImpl
import bannerinjection.BannerListUseCaseFactory
import bannerinjection.BannersAndGiftsFactory
import bannerinjection.CustomerAndOffersFactory
import bannerinjection.CustomerAndOrdersFactory
import bannerinjection.GiftRepurchaseRepositoryFactory
import bannerinjection.OffersAndCityFactory
import bannerinjection.OrderRepositoryFactory
import bannerinjection.OrderSourceFactory
import banneritems.BannerItem
import banneritems.OrderBanner
import banneritems.PersonalOfferBannerItem
import banneritems.PersonalOfferItem
import banneritems.PromotionItem
import bannerusecases.BannerListUseCase
import bannerview.BannersView
import cityusecases.SelectedCityIdUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import com.ub.sushivesla.app.R
import customerusecases.CustomerLoggedInUseCase
import factories.TrackedOrdersRepositoryFactory
import giftusecases.GiftRepurchasesUseCase
import di.BackgroundModifier as ComponentHolder
import kotlinx.coroutines.launch
import models.Banner
import models.CurrentOrder
import models.PersonalOffer
import models.Promotion
import modules.BannersModule
import moxy.presenterScope
import offerusecases.PersonalOffersUseCase
import orders.Order
import orders.OrderStatus
import ordertracking.OrderStatusTracker
import orderusecases.SubscribeOrderStatusUseCase
import orderusecases.TrackedOrdersUseCase
import orderusecases.UnsubscribeOrderStatusUseCase
/**
 * The presenter is also the status observer that loadTrackedOrder passes as `this` to subscribe.
 * bannersType picks which items built from promotions appear.
 */
class BannersPresenter(private val bannersType: BannersType) : FeatPresenter<BannersView>(),
    OrderStatusTracker.OrderStatusObserver {

    /**
     * Only the first three values add promotion items in rebuildItems. TYPE_ORDER_ONLY and
     * TYPE_UNKNOWN fall to the empty else branch, but the order, personal offers and banners are
     * still added.
     */
    enum class BannersType {
        TYPE_PROMOTIONS, TYPE_PERSONAL_OFFERS, TYPE_WHOLE, TYPE_ORDER_ONLY, TYPE_UNKNOWN
    }

    /**
     * This and the other lateinit use cases below are assigned in onFirstViewAttach, and reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var getBannerListInSelectedCityUseCase: BannerListUseCase

    lateinit var getTrackedOrdersUseCase: TrackedOrdersUseCase

    lateinit var checkCustomerIsLoggedInUseCase: CustomerLoggedInUseCase

    lateinit var subscribeOrderStatusUpdateUseCase: SubscribeOrderStatusUseCase

    lateinit var unsubscribeOrderStatusUpdateUseCase: UnsubscribeOrderStatusUseCase

    lateinit var getPersonalOffersUseCase: PersonalOffersUseCase

    lateinit var getGiftRepurchasesByCityId: GiftRepurchasesUseCase

    lateinit var getSelectedCityIdUseCase: SelectedCityIdUseCase

    /**
     * Stays null until a tracked order loads or a status callback arrives. While it is non-null,
     * an OrderBanner heads the item list.
     */
    private var currentOrder: CurrentOrder? = null

    private var subtitle = ""

    /**
     * These lists start empty, and rebuildItems uses whatever has been loaded so far.
     */
    private var banners = listOf<Banner>()

    private var personalOffers = listOf<PersonalOffer>()

    private var promotions = listOf<Promotion>()

    private val bannerMapper = Banner.Mapper()

    private val personalOfferMapper = PersonalOffer.Mapper()

    /**
     * Maps in both directions, because onDestroy needs an entity again to unsubscribe.
     */
    private val orderMapper = CurrentOrder.Mapper()

    override fun onFirstViewAttach() {
        // Builds the presenter's dependencies on top of the application component
        val applicationComponent = ComponentHolder.applicationComponent
        val module = BannersModule(5)
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck.provider caches the first get(), so a provider shared by several factories,
        // such as customerRepository, gives them all the same instance.
        val bannerRepository = DoubleCheck.provider(BannersAndGiftsFactory(module, component.apiProvider, 0))
        val bannerListUseCase = DoubleCheck.provider(BannerListUseCaseFactory(0, module, bannerRepository, component.catalogStorageProvider))
        val customerRepository = DoubleCheck.provider(CustomerAndOrdersFactory(module, component.sessionProvider, 0))
        val cityOrderSource = DoubleCheck.provider(OrderSourceFactory(module, component.cityStorageProvider, component.featDatabaseProvider, component.apiProvider, 1))
        val apiOrderSource = DoubleCheck.provider(OrderSourceFactory(module, component.apiProvider, component.featDatabaseProvider, component.cityStorageProvider, 0))
        val orderRepository = DoubleCheck.provider(OrderRepositoryFactory(module, cityOrderSource, component.apiProvider, customerRepository, apiOrderSource))
        val trackedOrdersRepository = DoubleCheck.provider(TrackedOrdersRepositoryFactory(module, customerRepository, orderRepository, component.featDatabaseProvider, 3))
        val trackedOrdersUseCase = DoubleCheck.provider(CustomerAndOrdersFactory(module, trackedOrdersRepository, 1))
        val customerLoggedInUseCase = DoubleCheck.provider(CustomerAndOffersFactory(module, customerRepository, 0))
        val subscribeOrderStatusUseCase = DoubleCheck.provider(CustomerAndOrdersFactory(module, component.orderStatusTrackerProvider, 2))
        val unsubscribeOrderStatusUseCase = DoubleCheck.provider(CustomerAndOffersFactory(module, component.orderStatusTrackerProvider, 2))
        val personalOffersRepository = DoubleCheck.provider(OffersAndCityFactory(module, component.apiProvider, 1))
        val personalOffersUseCase = DoubleCheck.provider(CustomerAndOffersFactory(module, personalOffersRepository, 1))
        val giftRepurchasesRepository = DoubleCheck.provider(GiftRepurchaseRepositoryFactory(module, component.apiProvider, customerRepository, 0))
        val giftRepurchasesUseCase = DoubleCheck.provider(BannersAndGiftsFactory(module, giftRepurchasesRepository, 1))
        val selectedCityIdUseCase = DoubleCheck.provider(OffersAndCityFactory(module, component.cityStorageProvider, 0))
        // Each cast throws ClassCastException if a factory returns a different type.
        getBannerListInSelectedCityUseCase = bannerListUseCase.get() as BannerListUseCase
        getTrackedOrdersUseCase = trackedOrdersUseCase.get() as TrackedOrdersUseCase
        checkCustomerIsLoggedInUseCase = customerLoggedInUseCase.get() as CustomerLoggedInUseCase
        subscribeOrderStatusUpdateUseCase = subscribeOrderStatusUseCase.get() as SubscribeOrderStatusUseCase
        unsubscribeOrderStatusUpdateUseCase = unsubscribeOrderStatusUseCase.get() as UnsubscribeOrderStatusUseCase
        getPersonalOffersUseCase = personalOffersUseCase.get() as PersonalOffersUseCase
        getGiftRepurchasesByCityId = giftRepurchasesUseCase.get() as GiftRepurchasesUseCase
        getSelectedCityIdUseCase = selectedCityIdUseCase.get() as SelectedCityIdUseCase
        // The loads run one after another, each suspending until done, and the list is built only
        // once all of them finish. If a load throws, the later loads and the rebuild are skipped.
        presenterScope.launch {
            loadTrackedOrder()
            loadGiftRepurchases()
            loadPersonalOffers()
            loadBanners()
            rebuildItems()
        }
    }

    /**
     * Reads the current catalog through the use case's catalogRepository and maps that catalog's
     * banners to Banner models. A missing catalog throws, which ends the launch block in
     * onFirstViewAttach before any items are shown.
     */
    private suspend fun loadBanners() = with(getBannerListInSelectedCityUseCase) {
        val catalog = catalogRepository.currentCatalog() ?: throw NullPointerException("current catalog is null")
        repository.getBannerListInCatalog(catalog).map {
            bannerMapper.map(it)
        }
    }.let {
        banners = it
    }

    private suspend fun loadPersonalOffers() {
        // When the customer is logged out, personalOffers keeps its previous value, an empty list
        // on first load.
        if (!checkCustomerIsLoggedInUseCase.repository.isLoggedIn()) return
        with(getPersonalOffersUseCase.repository) {
            getPersonalOffers().map {
                personalOfferMapper.map(it)
            }
        }.let {
            personalOffers = it
        }
    }

    private suspend fun loadGiftRepurchases() {
        with(getGiftRepurchasesByCityId.repository) {
            // With no selected city the function returns and promotions is left unchanged.
            val cityId = getSelectedCityIdUseCase.repository.getSelectedCityId() ?: return
            getGiftRepurchasesByCityId(cityId).let {
                it.map { gift ->
                    Promotion.Mapper().map(gift)
                }
            }
        }.let {
            // The list is replaced only if it holds an element the current list lacks. For
            // example, current [A, B] and loaded [A] keeps [A, B], while loaded [A, C] replaces
            // it.
            if (!promotions.containsAll(it)) promotions = it
        }
    }

    private suspend fun loadTrackedOrder() {
        // Only the first tracked order is used.
        val order = getTrackedOrdersUseCase.repository.getTrackedOrders().firstOrNull()
        if (order != null) {
            subscribeOrderStatusUpdateUseCase.repository.subscribe(order, this)
            currentOrder = orderMapper.mapFromEntity(order)
        }
    }

    /**
     * The order is unsubscribed when it is done or cancelled, or when its id differs from the
     * current order's, which includes the case where no current order is set. In every case it
     * still becomes currentOrder and the list is rebuilt, so a finished order stays on screen.
     */
    override fun onOrderChanged(order: Order) {
        // Stop tracking finished orders and orders other than the current one
        if (order.status == OrderStatus.DONE || order.status == OrderStatus.CANCELLED || currentOrder?.id != order.id) {
            unsubscribeOrderStatusUpdateUseCase.repository.unsubscribe(order, this)
        }
        currentOrder = orderMapper.mapFromEntity(order)
        rebuildItems()
    }

    /**
     * Items always follow this order: the order banner, then the promotion items for bannersType,
     * then personal offers, then catalog banners. The list is typed Any because it mixes item
     * classes.
     */
    private fun rebuildItems() {
        val items = mutableListOf<Any>()
        currentOrder?.let { order ->
            items += OrderBanner(
                id = order.id,
                title = AppHolder.application.getString(
                    R.string.common_order_number_short_template,
                    order.number
                ),
                subtitle = order.deliveryTime(),
                address = order.address(),
                phone = order.phone(),
                dishes = (order.items.map { it.product } + order.extras.map { it.product }).map { OrderBanner.OrderDetailItem(it) })
        }
        when (bannersType) {
            BannersType.TYPE_PROMOTIONS -> items += promotions.map { PromotionItem(it) }
            BannersType.TYPE_PERSONAL_OFFERS -> items += promotions.map { it -> PersonalOfferBannerItem(it) }
            BannersType.TYPE_WHOLE -> {
                items += promotions.map { PromotionItem(it) }
                // With TYPE_WHOLE and 2 promotions this adds 4 items, each promotion once as a
                // PromotionItem and once as a PersonalOfferBannerItem.
                items += promotions.map { PersonalOfferBannerItem(it) }
            }
            else -> {}
        }
        items += personalOffers.map { PersonalOfferItem(it) }
        items += (banners.map { BannerItem(it) })
        // The list is delivered through Moxy's viewState rather than straight to an attached view.
        viewState.showItems(items)
    }

    override fun onDestroy() {
        super.onDestroy()
        // When no order is tracked there is nothing to unsubscribe. Otherwise the model is mapped
        // back to an entity and passed with the same observer that was subscribed.
        currentOrder?.let {
            unsubscribeOrderStatusUpdateUseCase.repository.unsubscribe(
                orderMapper.mapToEntity(it),
                this
            )
        }
    }
}
