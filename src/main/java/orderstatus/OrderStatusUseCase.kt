package orderstatus

import app.repository.OrderRepository
import order.Receipt

/** The order the payment wait is about, as the backend has it now. */
class OrderStatusUseCase(@JvmField val repository: OrderRepository) {
    suspend fun execute(orderId: String): Receipt = repository.findOrder(orderId)
}
