package transactionusecase

import transactions.TransactionsListener
import transactions.TransactionsUpdateService

/** Starts listening to the payment transactions of an order (polled until unsubscribed). */
class SubscribeTransactionsUseCase(@JvmField val transactions: TransactionsUpdateService) {
    fun subscribe(orderId: String, listener: TransactionsListener) {
        transactions.subscribe(orderId, listener)
    }
}
