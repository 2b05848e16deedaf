package orderusecase

import app.remote.sources.TransactionRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * Asks the backend once for the order's payment transactions on [dispatcher]; the payment wait
 * starts it beside its subscription to the transactions' updates.
 */
class PaymentStatusUseCase(
    private val dispatcher: CoroutineDispatcher,
    @JvmField val transactions: TransactionRemoteSource,
) {
    suspend fun execute(orderId: String): Serializable = withContext(dispatcher) {
        transactions.getTransactions(orderId)
    }
}
