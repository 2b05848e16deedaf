/*
 * Fetches the checkout for the stored order and returns it, first calling setStage when the
 * order's count exceeds the checkout's remaining amount.
 */
package app.state.holders

import app.checkout.Checkout
import app.repository.OrderRepository
import app.session2.AuthStorage

class OrderingValidationUseCase(
    private val currentOrderRepository: AuthStorage,
    private val orderRepository: OrderRepository
) {
    suspend fun execute(): Checkout {
        val orderData = currentOrderRepository.loadOrder()
        orderRepository.checkPaymentStatus(orderData).also {
            // For example, count 500 with left 300 stores 300, while an equal or smaller count
            // leaves storage untouched.
            if (orderData.count > it.totals.left) {
                currentOrderRepository.setStage(it.totals.left)
            }
            return it
        }
    }
}
