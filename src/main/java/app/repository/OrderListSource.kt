package app.repository

import order.Receipt

/**
 * The orders being tracked (TrackingOrderService): the active ones, and remembering one more.
 */
interface OrderListSource {
    suspend fun getOrders(): List<Receipt>

    suspend fun updateOrder(orderData: Receipt)
}
