/*
 * Supplies the orders to track and records their ids in the tracked-order table. getOrders picks a
 * source from isAuthorized. When that is false, it reloads each order whose id is stored in the
 * DAO; otherwise it takes the orders from saveOrder on the repository. Both paths drop DONE and
 * CANCELLED orders, and getOrders then stores the ids of the orders that remain. updateOrder only
 * adds one id.
 */
package app.service2

import app.auth.AuthApi
import app.cache.dao.TrackedOrderDao
import app.model4.IntPair
import app.repository.OrderListSource
import app.repository.OrderRepository
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import order.OrderStatus
import order.Receipt

class TrackingOrderService(
    private val orderCache: AuthApi,
    val trackedOrderStore: OrderRepository,
    private val trackedOrderDao: TrackedOrderDao
) : OrderListSource {

    override suspend fun getOrders(): List<Receipt> {
        val orders = if (!orderCache.isAuthorized()) {
            refreshTrackedOrders()
        } else {
            getUnfinishedOrders()
        }
        // Only ids of orders that are still open are inserted, and ids already in the table are
        // not removed here.
        trackedOrderDao.insertAll(orders.mapTo(ArrayList()) { TrackedOrderDbModel(it.id) })
        return orders
    }

    override suspend fun updateOrder(order: Receipt) {
        trackedOrderDao.insert(TrackedOrderDbModel(order.id))
    }

    suspend fun getUnfinishedOrders(): List<Receipt> {
        // IntPair(20, 0) is passed as it stands, and an order is kept only if its fees value is
        // neither DONE nor CANCELLED.
        return trackedOrderStore.saveOrder(IntPair(20, 0)).filter { it.fees != OrderStatus.DONE && it.fees != OrderStatus.CANCELLED }
    }

    suspend fun refreshTrackedOrders(): List<Receipt> {
        val dbOrders = trackedOrderDao.getAll()
        val trackedOrders = dbOrders.mapTo(ArrayList()) { it.id }
        // Load every tracked order concurrently
        val availableOrders = coroutineScope {
            // coroutineScope waits for every async. If one findOrder throws, the other lookups are
            // cancelled and the exception leaves getOrders. awaitAll returns the results in the
            // order of the stored ids.
            trackedOrders.map { orderId ->
                async { trackedOrderStore.findOrder(orderId) }
            }
        }.awaitAll()
        return availableOrders.filter { it.fees != OrderStatus.DONE && it.fees != OrderStatus.CANCELLED }
    }
}
