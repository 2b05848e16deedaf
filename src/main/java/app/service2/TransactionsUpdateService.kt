/*
 * Runs one polling coroutine per order id for transactions, shared by every listener registered
 * for that id. subscribe adds a listener and starts the loop on the main dispatcher if it is not
 * running. unsubscribe removes a listener and stops and drops the observer once none remain.
 * Unlike the order status poll, each successful poll passes the fetched transactions on without
 * comparing them. A failed poll is logged through the logger holder, and the loop waits five
 * seconds before retrying.
 */
package app.service2

import app.remote.impl.TransactionApiImpl
import transactions.TransactionsListener
import transactions.TransactionsUpdateService as TransactionsUpdates
import logging.LoggerHolder as Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TransactionsUpdateService(
    private val transactionsApi: TransactionApiImpl
) : TransactionsUpdates {

    private val observers = arrayListOf<TransactionsObserver>()

    override fun subscribe(orderId: String, listener: TransactionsListener) {
        // Matching on orderId makes every listener for one order share a single poll.
        val observer = observers.find { orderId == it.orderId } ?: TransactionsObserver(orderId)
        observer.listeners.add(listener)
        // The flag stops a second loop for this observer from starting, and the while condition
        // reads it.
        if (!observer.polling) {
            observer.polling = true
            observer.job = observer.launch {
                // Long-poll while subscribed; failures are reported and retried after 5 seconds
                while (observer.polling) {
                    try {
                        observer.pollTransactionStatus()
                    } catch (e: Exception) {
                        e.message
                        // The logger is nullable, so with no logger set the error is not recorded,
                        // but the five-second wait still happens.
                        Reporter.logger?.logError("TransactionsUpdateObserver", e)
                        delay(5000L)
                    }
                }
            }
        }
        if (observer !in observers) observers.add(observer)
    }

    override fun unsubscribe(orderId: String, listener: TransactionsListener) {
        // For an id with no observer, a new one is built, and removing, cancelling and deleting it
        // leave the list unchanged.
        val observer = observers.find { orderId == it.orderId } ?: TransactionsObserver(orderId)
        val listeners = observer.listeners
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            observer.polling = false
            // Cancelling ends a request that is still in progress, not just the next loop pass.
            observer.job?.cancel()
            observers.remove(observer)
        }
    }

    /**
     * The class is inner so that it can reach transactionsApi, and its Main context keeps listener
     * calls on the main thread.
     */
    private inner class TransactionsObserver(val orderId: String) : CoroutineScope {
        var job: Job? = null
        var polling: Boolean = false
        val listeners = arrayListOf<TransactionsListener>()

        override val coroutineContext: CoroutineContext = Dispatchers.Main

        suspend fun pollTransactionStatus() {
            val transactions =
                transactionsApi.getTransactions(orderId)
            // Every successful poll notifies all listeners, even when the transactions are
            // unchanged; over a copy, as a listener may unsubscribe in its callback.
            listeners.toList().forEach {
                // The result is cast to a list of PaymentInfo before it is passed to each
                // listener.
                it.onTransactionsUpdated(transactions as List<app.payment.PaymentInfo>)
            }
        }
    }
}
