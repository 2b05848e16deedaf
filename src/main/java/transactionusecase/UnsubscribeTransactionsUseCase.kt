package transactionusecase

import transactions.TransactionsListener
import transactions.TransactionsUpdateService

/** Stops listening to the payment transactions of an order. */
class UnsubscribeTransactionsUseCase(@JvmField val transactions: TransactionsUpdateService) {
    fun unsubscribe(orderId: String, listener: TransactionsListener) {
        transactions.unsubscribe(orderId, listener)
    }
}
