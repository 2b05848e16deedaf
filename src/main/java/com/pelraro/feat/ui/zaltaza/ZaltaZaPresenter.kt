/*
 * Follows the payment of order orderId and tells the view whether the order was paid, cancelled or
 * is still pending. On first attach, one coroutine loads the order details and only then
 * subscribes this presenter to the order's transactions, while a second coroutine runs the payment
 * status use case alongside it. Transaction updates are ignored until orderInfo holds an order.
 * After that, a handled update is classified, with DONE clearing the cart and the stored order,
 * and the listener is then detached. onDestroy detaches the listener whatever happened before.
 */
package com.pelraro.feat.ui.zaltaza

import di.BackgroundModifier as ApplicationModule
import assembly.ModuleAssemblyFactory
import binding.ModuleBindingFactory
import cart.CartService as CartRepository
import cart.ClearCartUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import dispatch.ModuleDispatchFactory
import app.payment.PaymentInfo
import kotlinx.coroutines.launch
import linkage.ModuleLinkFactory
import app.catalog.model.Order
import app.catalog.model.Payment
import app.catalog.model.PaymentStatus
import moxy.InjectViewState
import moxy.presenterScope
import orderprovision.OrderModuleFactory
import orderstatus.OrderStatusUseCase
import basket.merge.ClearOrderUseCase
import orderusecase.PaymentStatusUseCase
import pairing.ModulePairFactory
import paymentmodule.PaymentCacheFactory
import paymentmodule.PaymentModule
import paymentmodule.PaymentRepositoryFactory
import paymentmodule.PaymentUseCaseFactory
import app.zaltaza.ZaltaZaView
import provision.ModuleUseCaseFactory
import storage.ModuleStorageFactory
import transactions.TransactionsListener
import transactionusecase.SubscribeTransactionsUseCase
import transactionusecase.UnsubscribeTransactionsUseCase
import app.remote.impl.NomenclatureApiImpl
import basket.merge.CartItemsLoader
import app.zaltaza.loadOrderDetails

@InjectViewState
class ZaltaZaPresenter(private val orderId: String) :
    FeatPresenter<ZaltaZaView>(), TransactionsListener {

    lateinit var subscribeTransactionsUseCase: SubscribeTransactionsUseCase


    lateinit var unsubscribeTransactionsUseCase: UnsubscribeTransactionsUseCase


    lateinit var orderStatusUseCase: OrderStatusUseCase


    lateinit var paymentStatusUseCase: PaymentStatusUseCase


    lateinit var cartRepository: CartRepository

    lateinit var clearCartUseCase: ClearCartUseCase

    lateinit var clearOrderUseCase: ClearOrderUseCase

    /** Turns the order back into cart lines (the "fill the cart" button of a cancelled payment). */
    lateinit var prepareOrderToRepeatUseCase: CartItemsLoader


    init {
        // Builds the presenter's dependencies from the application component
        val component = ApplicationModule.applicationComponent
        val module = PaymentModule(3)
        // Casting the component throws ClassCastException if it is not ApplicationComponentImpl,
        // and every provider below reads from componentImpl.
        val componentImpl = (component as ApplicationComponentImpl).applicationComponentImpl
        val subscribeProvider = DoubleCheck.provider(
            ModuleLinkFactory(17, module, componentImpl.transactionsManagerProvider, false)
        )
        val unsubscribeProvider = DoubleCheck.provider(
            PaymentUseCaseFactory(module, componentImpl.transactionsManagerProvider, 1)
        )
        val paymentCacheProvider = DoubleCheck.provider(
            PaymentCacheFactory(
                module,
                componentImpl.settingsProvider,
                componentImpl.featDatabaseProvider,
                componentImpl.apiClientProvider,
                5
            )
        )
        val pairProvider = DoubleCheck.provider(
            ModulePairFactory(module, componentImpl.apiClientProvider, componentImpl.sessionStateProvider, 5)
        )
        val storageProvider = DoubleCheck.provider(
            ModuleStorageFactory(
                module,
                componentImpl.apiClientProvider,
                componentImpl.featDatabaseProvider,
                componentImpl.settingsProvider,
                5
            )
        )
        // The cache, pair and storage providers feed this repository, and the order status use
        // case is built on it. DoubleCheck memoizes each of them, so the objects are shared single
        // instances within this presenter.
        val paymentRepositoryProvider = DoubleCheck.provider(
            PaymentRepositoryFactory(
                module,
                paymentCacheProvider,
                componentImpl.apiClientProvider,
                pairProvider,
                storageProvider,
                2
            )
        )
        val orderStatusProvider = DoubleCheck.provider(
            ModuleUseCaseFactory(module, 15, paymentRepositoryProvider)
        )
        val bindingProvider = DoubleCheck.provider(
            ModuleBindingFactory(module, 13, componentImpl.pagingRepositoryProvider)
        )
        val paymentStatusProvider = DoubleCheck.provider(
            ModuleDispatchFactory(module, componentImpl.dispatchersProvider, bindingProvider, 3)
        )
        val cartRepositoryProvider = DoubleCheck.provider(
            ModuleAssemblyFactory(module, 15, componentImpl.cartStorageProvider)
        )
        val clearCartProvider = DoubleCheck.provider(
            PaymentUseCaseFactory(module, componentImpl.cartStorageProvider, 0)
        )
        val clearOrderProvider = DoubleCheck.provider(
            OrderModuleFactory(module, componentImpl.orderStorageProvider, 10)
        )
        // Each get() builds its object on the first call, and the result is cast to the field's
        // type. A mismatched type throws here, and construction fails.
        subscribeTransactionsUseCase = subscribeProvider.get() as SubscribeTransactionsUseCase
        unsubscribeTransactionsUseCase = unsubscribeProvider.get() as UnsubscribeTransactionsUseCase
        orderStatusUseCase = orderStatusProvider.get() as OrderStatusUseCase
        paymentStatusUseCase = paymentStatusProvider.get() as PaymentStatusUseCase
        cartRepository = cartRepositoryProvider.get() as CartRepository
        clearCartUseCase = clearCartProvider.get() as ClearCartUseCase
        clearOrderUseCase = clearOrderProvider.get() as ClearOrderUseCase
        // This is built directly rather than through a provider, so get() is called on the order
        // state and API client providers right away, during construction.
        prepareOrderToRepeatUseCase = CartItemsLoader(componentImpl.orderStateProvider.get(), NomenclatureApiImpl(componentImpl.apiClientProvider.get()))
    }

    private val transactionMapper = Payment.PaymentMapper()

    val orderInfoMapper = Order.OrderMapper()


    /**
     * This stays null until an order is loaded. onTransactionsUpdated reads it first and does
     * nothing while it is null.
     */
    private var orderInfo: Order? = null

    /** The waited-for order under the name its loading and refilling steps (app.zaltaza) use. */
    var trackedOrder: Order?
        get() = orderInfo
        set(value) { orderInfo = value }


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            // subscribe runs only after loadOrderDetails returns, because both run in this same
            // coroutine.
            loadOrderDetails(orderId)
            subscribeTransactionsUseCase.subscribe(orderId, this@ZaltaZaPresenter)
        }
        // This runs in a separate coroutine, so the payment status request does not wait for the
        // order to load.
        presenterScope.launch {
            paymentStatusUseCase.execute(orderId)
        }

    }


    override fun onTransactionsUpdated(transactions: List<PaymentInfo>) {
        // The early return also skips the unsubscribe at the end, so the listener stays attached
        // for later updates.
        val currentOrderInfo = orderInfo ?: return
        val transactionInfoList = transactions.map { transactionMapper.mapFromEntity(it) }
        // This local orderId is the loaded order's id that is sent to the view. It shadows the
        // constructor property, which is why the unsubscribe at the end uses this.orderId.
        val orderId = currentOrderInfo.orderId
        val orderNumber = currentOrderInfo.orderNumber
        // The branches are checked in order, so DONE wins over CANCELED and statuses [CANCELED,
        // DONE] report the payment as done. An empty list, or one with neither status, reports the
        // payment as delayed.
        when {
            transactionInfoList.any { it.status == PaymentStatus.DONE } -> {

                // The cart and the stored order are cleared before onOrderPaymentDone, so the view
                // is told only after both clear calls have returned.
                clearCartUseCase.execute()

                clearOrderUseCase.orderStorage.clear()

                viewState.onOrderPaymentDone(
                    orderId, orderNumber
                )
            }

            transactionInfoList.any { it.status == PaymentStatus.CANCELED } -> {
                viewState.onOrderPaymentCanceled(
                    orderId, orderNumber
                )
            }

            else -> {
                viewState.onOrderPaymentDelayed(
                    orderId, orderNumber
                )
            }
        }
        // This runs after every branch and detaches the listener under the constructor's orderId
        // once an update has been handled.
        unsubscribeTransactionsUseCase.unsubscribe(this.orderId, this)
    }

    override fun onDestroy() {
        // Detaching on destroy as well covers the cases where no update arrived or orderInfo was
        // still null.
        unsubscribeTransactionsUseCase.unsubscribe(orderId, this)
        super.onDestroy()
    }
}
