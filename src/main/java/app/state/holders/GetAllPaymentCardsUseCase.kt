package app.state.holders

import app.model4.IntPair
import order.PaymentCard
import app.repository.OrderRepository

/** One page of the customer's saved cards: cursor is (limit, offset). */
class GetAllPaymentCardsUseCase(@JvmField val repository: OrderRepository) {
    suspend fun getAllPaymentCardsUC(placeId: String = "", cursor: IntPair): List<PaymentCard> =
        repository.saveCard(placeId, cursor)
}
