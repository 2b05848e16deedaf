/*
 * Returns the first receipt the repository yields for PageRequest(1, 0); an empty result makes
 * first() throw.
 */
package app.state.holders

import app.repository.OrderRepository
import order.Receipt
import app.model4.IntPair as PageRequest

class GetLastOrderUseCase(
    private val orderRepository: OrderRepository
) {
    suspend fun execute(): Receipt =
        orderRepository.saveOrder(PageRequest(1, 0)).first()
}
