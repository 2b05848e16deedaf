/*
 * Reads the transactions for an id through the long-poll API and maps each one with a single
 * mapper reused across calls.
 */
package app.remote.impl

import app.network.headers.LongPollApi
import app.remote.sources.TransactionRemoteSource
import com.pelraro.remote.model.response.TransactionResponse
import java.io.Serializable

class TransactionApiImpl(private val service: LongPollApi) : TransactionRemoteSource {
    private val transactionMapper = TransactionResponse.EntityMapper()

    override suspend fun getTransactions(transactionId: String): Serializable {
        // A fixed second argument of 2 is sent with every request.
        val response = service.getTransactionsLongPoll(transactionId, 2).result
        // The list of transactions is held in the result's value field.
        val transactions = response.value
        return transactions.map { transactionMapper.mapToEntity(it) } as Serializable
    }
}
