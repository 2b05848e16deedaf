/*
 * Pages through orders fifteen at a time and marks those whose account id matches the one given to
 * the constructor. loadNextOrders rejects overlapping or pointless requests and launches
 * fetchOrders. fetchOrders asks the repository for the page that follows the orders already held,
 * appends the mapped results and redraws the whole list. A short page marks the list as exhausted.
 */
package com.pelraro.feat.ui.selectorder

import di.BackgroundModifier as e
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import datasources.OrdersDataSourceFactory
import injection.AppComponentImpl
import difactories.OrdersApiFactory
import difactories.OrdersCacheFactory
import difactories.OrdersFactory
import difactories.OrdersRepositoryFactory
import domain.Order
import factories.LocationFactory
import kotlinx.coroutines.launch
import logs.Logs
import moxy.presenterScope
import orderitems.OrderItem
import ordersdata.GetAllOrdersUseCase
import orderview.SelectOrderView
import paging.OrderRequest

class SelectOrderPresenter(
    val accountId: String
) : FeatPresenter<SelectOrderView>() {

    val pageSize = 15
    val orderMapper = Order.Mapper()
    /**
     * Every loaded page is appended here, and the list's size is the offset for the next request.
     */
    val orders: ArrayList<Order> = ArrayList()
    var inProgress = false
    var loading: Boolean = false
    /**
     * Once this is true, loadNextOrders returns immediately and no further pages are requested.
     */
    var exhausted: Boolean = false
    lateinit var getAllOrdersUseCase: GetAllOrdersUseCase

    init {
        // Builds the presenter's dependencies from the application component
        val applicationComponent = e.applicationComponent
        val module = OrdersFactory(10)
        val component = (applicationComponent as AppComponentImpl).appComponentImpl
        val ordersDataSourceProvider = DoubleCheck.provider(
            OrdersDataSourceFactory(
                module,
                component.cacheSourceFactoryProvider,
                component.databaseProvider,
                component.apiClientProvider,
                11
            )
        )
        val ordersApiProvider = DoubleCheck.provider(
            OrdersApiFactory(module, component.apiClientProvider, component.apiServiceProvider, 4)
        )
        val ordersCacheProvider = DoubleCheck.provider(
            OrdersCacheFactory(
                module,
                component.apiClientProvider,
                component.databaseProvider,
                component.cacheSourceFactoryProvider,
                10
            )
        )
        val ordersRepositoryProvider = DoubleCheck.provider(
            OrdersRepositoryFactory(
                module,
                ordersDataSourceProvider,
                component.apiClientProvider,
                ordersApiProvider,
                ordersCacheProvider,
                5
            )
        )
        // fetchOrders calls the repository held by this use case directly rather than going
        // through the use case.
        getAllOrdersUseCase = DoubleCheck.provider(LocationFactory(module, 14, ordersRepositoryProvider))
            .get() as GetAllOrdersUseCase
    }

    override fun onFirstViewAttach() {
        loadNextOrders()
    }

    private fun showOrders() {
        val items = orders.map { order ->
            val isCurrentAccount = order.accountId == accountId
            OrderItem(order = order, isCurrentAccount = isCurrentAccount)
        }
        viewState.showOrders(items)
    }

    private suspend fun fetchOrders() {
        try {
            viewState.setLoading(true)
            // After two full pages orders.size is 30, so the third request skips 30 and asks for
            // 15.
            val request = OrderRequest(pageSize, skip = orders.size)
            val entities = getAllOrdersUseCase.ordersRepository.getOrders(request)
            // A page of 9 sets exhausted. If the last page holds exactly 15, one more request
            // returns 0 items before exhausted is set.
            if (entities.size < pageSize) {
                exhausted = true
            }
            val data = entities.map {
                orderMapper.mapFromEntity(it)
            }
            orders.addAll(data)
            showOrders()
        } catch (e: Exception) {
            e.message
            Logs.logger?.e("SelectOrderPresenter", e)
        } finally {
            inProgress = false
            loading = false
            viewState.setLoading(false)
        }
    }


    fun loadNextOrders() {
        if (inProgress) return
        if (loading || exhausted) return
        // The flags are set before the launch, so a second call made before the coroutine runs is
        // rejected.
        loading = true
        inProgress = true
        presenterScope.launch {
            fetchOrders()
        }
    }

}
