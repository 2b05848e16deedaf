/*
 * Keeps one long-polling coroutine per order id, shared by every listener registered for that
 * order. onOrderUpdated adds a listener and, if that order's loop is not already running, launches
 * it on the main dispatcher. onOrderSelected removes a listener, and once none remain it clears
 * the polling flag, cancels the job and drops the observer. Each poll maps the server response to
 * a Receipt and calls the listeners only when its fees value differs from the stored receipt. The
 * observers list and each observer's flag, job and listeners are the state these two calls share.
 */
package app.service2

import app.network.headers.LongPollApi
import app.repository.OrderCallbacks
import com.pelraro.remote.model.response.OrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import order.Receipt
import kotlin.coroutines.CoroutineContext

class OrderStatusUpdateService(
    private val orderApi: LongPollApi
) : OrderCallbacks {

    private val entityMapper = OrderResponse.EntityMapper()

    private val observers = arrayListOf<OrderStatusObserver>()

    override fun onOrderUpdated(order: Receipt, listener: OrderCallbacks.OrderCallback) {
        // Matching on id lets a second listener for the same order join the existing observer
        // rather than open a second poll.
        val observer = observers.find { order.id == it.order.id } ?: OrderStatusObserver(order)
        observer.listeners.add(listener)
        // The flag prevents a second loop for this observer, and it is also the loop condition.
        if (!observer.polling) {
            observer.polling = true
            observer.job = observer.launch {
                // Long-poll while subscribed; after a failed poll wait 5 seconds before retrying
                while (observer.polling) {
                    try {
                        observer.pollOrderStatus()
                    } catch (e: Exception) {
                        delay(5000L)
                    }
                }
            }
        }
        // The observer is added only once, so a repeated subscription to the same order does not
        // list it twice.
        if (observer !in observers) observers.add(observer)
    }

    override fun onOrderSelected(order: Receipt, listener: OrderCallbacks.OrderCallback) {
        val observer = observers.find { order.id == it.order.id } ?: OrderStatusObserver(order)
        val listeners = observer.listeners
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            observer.polling = false
            // Cancelling stops a long poll that is still waiting; clearing the flag alone would
            // end the loop only after that request returned.
            observer.job?.cancel()
            observers.remove(observer)
        }
    }

    /**
     * The class is inner so that it can use the service's orderApi and entityMapper, and its Main
     * context runs listener callbacks on the main thread.
     */
    private inner class OrderStatusObserver(var order: Receipt) : CoroutineScope {
        var job: Job? = null
        var polling: Boolean = false
        val listeners = arrayListOf<OrderCallbacks.OrderCallback>()

        override val coroutineContext: CoroutineContext = Dispatchers.Main

        suspend fun pollOrderStatus() {
            val response = orderApi.getOrderChangeLongPoll(order.id)
            val order = entityMapper.mapToEntity(response.result.value)
            // For example, if the stored fees equal the polled fees, nothing happens; if they
            // differ, the new receipt replaces the stored one and every listener gets it.
            if (order.fees != this.order.fees) {
                this.order = order
                listeners.forEach {
                    it.run(this.order)
                }
            }
        }
    }
}
