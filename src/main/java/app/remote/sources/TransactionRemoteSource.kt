package app.remote.sources

import java.io.Serializable

/** The transactions of an order as the long poll returns them (a list of app.payment.PaymentInfo). */
interface TransactionRemoteSource {
    suspend fun getTransactions(transactionId: String): Serializable
}
