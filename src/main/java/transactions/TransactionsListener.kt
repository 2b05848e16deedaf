package transactions

import app.payment.PaymentInfo

/**
 * Hears the payment transactions of an order each time the long poll returns them
 * (TransactionsUpdateService calls it; the payment-wait screen implements it).
 */
interface TransactionsListener {
    fun onTransactionsUpdated(transactions: List<PaymentInfo>)
}
