/*
 * Tracks one subscription per order id, each holding callbacks and a job that runs on the main
 * dispatcher. requestCountryByIso adds a callback and starts the job if the subscription is
 * inactive. requestCountryByPhone removes a callback and, once none remain, cancels the job and
 * drops the subscription. fetchAndNotify fetches the order's country and hands it to every
 * listener.
 */
package app.service2

import app.remote2.CountryCallback
import app.remote2.CountryCallbackApi
import app.remote2.CountryRemoteSource
import app.remote.impl.CourierApiImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.service2.set
import kotlin.coroutines.CoroutineContext

class OrderStatusTracker(
  api: CourierApiImpl
) : CountryCallbackApi {

  /**
   * Kept as the narrower source type that OrderSubscription fetches through.
   */
  private val api: CountryRemoteSource = api

  private val subscriptions = mutableListOf<OrderSubscription>()

  override fun requestCountryByPhone(orderId: String, callback: CountryCallback) {
    findOrCreateSubscription(orderId).also { subscription ->
      subscription.listeners -= callback
      // Dropping the emptied subscription means a later add creates a fresh one with a new job.
      if (subscription.listeners.isEmpty()) {
        subscription.active = false
        subscription.job?.cancel()
        subscriptions -= subscription
      }
    }
  }

  override fun requestCountryByIso(orderId: String, callback: CountryCallback) {
    findOrCreateSubscription(orderId).also { subscription ->
      subscription.listeners set callback

      if (!subscription.active) {
        subscription.active = true
        // Launched in the subscription's own scope only while it is inactive, so repeated adds do
        // not start a second job.
        subscription.job = subscription.launch { CourierInfoUpdateSubscriber(subscription).run() }
      }
      subscriptions set subscription
    }
  }

  private fun findOrCreateSubscription(orderId: String): OrderSubscription {
    return subscriptions.firstOrNull { it.orderId == orderId } ?: OrderSubscription(orderId)
  }

  inner class OrderSubscription(
    val orderId: String
  ) : CoroutineScope {
    var job: Job? = null
    var active = false
    val listeners = mutableListOf<CountryCallback>()

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * If fetchCountry throws, no listener is called.
     */
    suspend fun fetchAndNotify() {
      val uaState = api.fetchCountry(orderId)

      listeners.forEach { i ->
        i.onSuccess(uaState)
      }
    }
  }
}
