/*
 * Applies a promocode to the stored order and asks the repository for its checkout. The code is
 * saved with setCode only when the checkout reports free delivery; otherwise
 * InvalidPromocodeException is thrown and setCode is skipped.
 */
package app.state.holders

import app.repository.OrderRepository
import app.session2.AuthStorage

class SetOrderingPromocodeUseCase(
    private val currentOrderRepository: AuthStorage,
    private val orderRepository: OrderRepository
) {
    suspend fun execute(promocode: String) {
        val currentOrder = currentOrderRepository.loadOrder()
            .apply { comment = promocode }

        val checkout = orderRepository.checkPaymentStatus(currentOrder)
        if (!checkout.delivery.isFree) throw InvalidPromocodeException()
        currentOrderRepository.setCode(promocode)
    }
}
