package bonus

import app.repository.OrderRepository
import app.session2.AuthStorage
import loyalty.LoyaltyProgramRepository

/**
 * How many bonuses the drafted order may take (the checkout's "maximum bonuses"): the customer's
 * balance, but no more than the order's total as the backend validates it, the limit
 * OrderingValidationUseCase holds the draft's bonuses to.
 */
class AuthSession(
    private val orderDraft: AuthStorage,
    private val orderRepository: OrderRepository,
    private val loyaltyRepository: LoyaltyProgramRepository,
) {
    suspend fun execute(): Int {
        val balance = loyaltyRepository.getBonusAccount()?.balance ?: 0
        val total = orderRepository.checkPaymentStatus(orderDraft.loadOrder()).totals.left
        return minOf(balance, total)
    }
}
