/*
 * Loads the current order from AuthStorage and returns the payment types that the repository's
 * cancelOrder gives for it, with no caching here.
 */
package app.state.holders

import app.repository.OrderRepository
import app.session2.AuthStorage
import payment.PaymentType

class GetPaymentTypesOfOrderUseCase(
    private val currentOrderRepository: AuthStorage,
    private val orderRepository: OrderRepository
) {
    suspend fun execute(): List<PaymentType> {
        return orderRepository.cancelOrder(currentOrderRepository.loadOrder())
    }
}
