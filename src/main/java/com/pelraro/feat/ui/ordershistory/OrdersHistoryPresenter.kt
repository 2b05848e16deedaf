/*
 * Loads the order history page by page and lets the view refresh it. Every loaded order is kept in
 * one list, and the whole list is re-sent to the view after each change. loadNextOrders checks
 * isLoading and isLastPage, then queues loadOrdersPage on loadQueue, which appends the next page.
 * reloadOrders replaces the list with a single request. Both paths report failures to
 * HistoryDiagnostics, parse them with ErrorParser and show an error with a retry action. The init
 * block resolves the use cases from the application component through DoubleCheck providers, once
 * per presenter.
 */
package com.pelraro.feat.ui.ordershistory

import assembly.QuadFactory
import bindings.OrdersFactory
import cart.ClearCartUseCase
import cart.OrdersRepository
import basket.merge.CartItemsLoader
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import country.usecase.CountryServiceHolder
import dagger.internal.DoubleCheck
import di.BackgroundModifier as AppModule
import com.pelraro.feat.ui.ordershistory.HistoryDiagnostics as DiagnosticsModule
import errors.ErrorParser
import factories.DataSourceFactory
import factories.PairFactory
import factories.StorageFactory
import app.orders.ui.loadCurrentCountry
import app.orders.ui.OrderItem
import app.orders.ui.OrdersHistoryView
import kotlinx.coroutines.launch
import linking.LinkedFactory
import app.catalog.model.CurrencyAccount
import app.catalog.model.ErrorMessage
import app.catalog.model.Order
import modules.OrdersModule
import moxy.presenterScope
import ordering.GetAllOrdersUseCase
import app.model4.IntPair
import providers.CartFactory
import provision.IndexedFactory
import queue.ServiceFactory
import wiring.ScopedFactory

class OrdersHistoryPresenter : FeatPresenter<OrdersHistoryView>() {
    internal val orderMapper = Order.OrderMapper()
    internal val itemMapper = CurrencyAccount.CurrencyAccountMapper()

    /**
     * Number of orders asked for per page. A response with fewer orders than this marks the end of
     * the history.
     */
    private val pageSize = 2
    /**
     * Holds every order loaded so far, in arrival order. Its size is sent as the second value of
     * each page query.
     */
    private val orders = arrayListOf<Order>()

    private lateinit var getAllOrdersUseCase: GetAllOrdersUseCase

    internal val prepareOrderToRepeatUseCase: CartItemsLoader

    internal val addSelectedProductListToCartUseCase: OrdersRepository

    internal val clearCartUseCase: ClearCartUseCase

    internal val getSelectedCountryUseCase: CountryServiceHolder

    /**
     * Runs queued load blocks in presenterScope, which Moxy cancels when the presenter is
     * destroyed.
     */
    private val loadQueue: ServiceFactory = ServiceFactory(presenterScope)
    /**
     * Set by loadNextOrders before queuing and cleared only in loadOrdersPage's finally block, so
     * any call made while a page is pending does nothing.
     */
    private var isLoading = false
    /**
     * Once this is true, loadNextOrders returns at once for the rest of the presenter's life, and
     * reloadOrders does not reset it.
     */
    private var isLastPage = false

    /**
     * Sent unchanged to the view with every list, and never assigned inside this class.
     */
    internal var filter: CurrencyAccount? = null

    init {
        // Собираем зависимости из компонента приложения
        val applicationComponent = AppModule.applicationComponent
        val module = OrdersModule()
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck makes each wrapped factory build its value once on the first get(). These
        // wrappers are created per presenter instance.
        val ordersStorageProvider = DoubleCheck.provider(
                StorageFactory(module, component.settingsProvider, component.databaseProvider, component.apiProvider, 7)
        )
        val ordersApiProvider = DoubleCheck.provider(
                PairFactory(module, component.apiProvider, component.sessionProvider, 0)
        )
        val dataSourceProvider = DoubleCheck.provider(
                DataSourceFactory(module, component.apiProvider, component.databaseProvider, component.settingsProvider, 4)
        )
        val ordersSourceProvider = DoubleCheck.provider(
                QuadFactory(module, ordersStorageProvider, component.apiProvider, ordersApiProvider, dataSourceProvider, 1)
        )
        val getAllOrdersUseCaseProvider = DoubleCheck.provider(OrdersFactory(module, 14, ordersSourceProvider))
        val cartItemsSourceProvider = DoubleCheck.provider(IndexedFactory(module, 11, component.apiProvider))
        val countOrdersUseCaseProvider = DoubleCheck.provider(
                PairFactory(module, component.orderStateProvider, cartItemsSourceProvider, 1)
        )
        val ordersRepositoryProvider = DoubleCheck.provider(LinkedFactory(module, 13, component.cartRepositoryProvider))
        val cartRepositoryProvider = DoubleCheck.provider(CartFactory(module, 14, component.cartRepositoryProvider))
        val reorderUseCaseProvider = DoubleCheck.provider(ScopedFactory(module, dataSourceProvider, 8))

        getAllOrdersUseCase = getAllOrdersUseCaseProvider.get() as GetAllOrdersUseCase

        prepareOrderToRepeatUseCase = countOrdersUseCaseProvider.get() as CartItemsLoader

        addSelectedProductListToCartUseCase = ordersRepositoryProvider.get() as OrdersRepository

        clearCartUseCase = cartRepositoryProvider.get() as ClearCartUseCase

        getSelectedCountryUseCase = reorderUseCaseProvider.get() as CountryServiceHolder
    }

    /**
     * The finally block clears isLoading after both success and error, so a later loadNextOrders
     * call, including the retry, is not blocked.
     */
    private suspend fun loadOrdersPage() {
        try {
            // Asks for pageSize orders after the ones already held: with 4 orders loaded, the
            // query is IntPair(2, 4).
            val query = IntPair(pageSize, orders.size)
            val newOrders = getAllOrdersUseCase.repository.getOrders(query)
            // If the page comes back with one order, or with none, isLastPage turns true and later
            // loadNextOrders calls return at once.
            if (newOrders.size < pageSize) {
                isLastPage = true
            }
            // New orders are appended rather than replacing the list, so the view always receives
            // the whole history loaded so far.
            orders.addAll(newOrders.map { orderMapper.mapFromEntity(it) })
            showOrders()
        } catch (e: Exception) {
            e.message
            DiagnosticsModule.reporter?.report("OrdersHistoryPresenter", e)
            // Both parts of the parsed error are cast to String to build the message. The retry
            // goes back through loadNextOrders, so its guards still apply.
            val error = ErrorParser.parse(e)
            viewState.showErrorWithUpdate(
                    ErrorMessage(error.first as String, error.second as String),
                    { loadNextOrders() }
            )
        } finally {
            // Завершаем загрузку и при удачной загрузке и при ошибке
            isLoading = false
        }
    }

    /**
     * Runs outside loadQueue and neither checks nor sets isLoading or isLastPage.
     */
    internal suspend fun reloadOrders() {
        try {
            // Sends the number of orders held as the first value and 0 as the second: with 6
            // orders loaded it requests IntPair(6, 0), and with none IntPair(0, 0).
            val query = IntPair(orders.size, 0)
            val newOrders = getAllOrdersUseCase.repository.getOrders(query)
            // The list is cleared only after the request succeeds, so a failed reload keeps the
            // orders already shown.
            orders.clear()
            orders.addAll(newOrders.map { orderMapper.mapFromEntity(it) })
            showOrders()
            viewState.onStopRefresh()
        } catch (e: Exception) {
            e.message
            DiagnosticsModule.reporter?.report("OrdersHistoryPresenter", e)
            // The refresh indicator is stopped on both the success path and the error path, before
            // any error is shown.
            viewState.onStopRefresh()
            val error = ErrorParser.parse(e)
            // The retry launches reloadOrders in presenterScope instead of calling it in place.
            viewState.showErrorWithUpdate(
                    ErrorMessage(error.first as String, error.second as String),
                    { presenterScope.launch { reloadOrders() } }
            )
        }
    }

    private fun showOrders() {
        // Each order is wrapped in an OrderItem, and a new ArrayList is sent on every call.
        viewState.onOrdersLoad(ArrayList(orders.map { OrderItem(it) }), filter)
    }


    fun loadNextOrders() {
        // Returns without queuing anything while a page is in flight or after the last page has
        // been reached.
        if (isLoading) return
        if (isLastPage) return

        isLoading = true
        loadQueue.enqueue {
            // Progress is hidden once loadOrdersPage returns. That method catches Exception, so
            // the hide also follows a failed load.
            viewState.onShowInitProgress(true)
            loadOrdersPage()
            viewState.onShowInitProgress(false)
        }
    }

    override fun onFirstViewAttach() {
        // The country load is launched and not awaited, so the first page is queued right away
        // instead of after the country load finishes.
        presenterScope.launch {
            loadCurrentCountry()
        }
        loadNextOrders()
    }
}
