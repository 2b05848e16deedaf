package transactions

/**
 * Live payment-transaction status of an order: subscribe starts (or joins) the long poll for the
 * order, unsubscribe leaves it and stops it with the last listener. Implemented by
 * app.service2.TransactionsUpdateService.
 */
interface TransactionsUpdateService {
    fun subscribe(orderId: String, listener: TransactionsListener)

    fun unsubscribe(orderId: String, listener: TransactionsListener)
}
