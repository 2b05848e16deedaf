/*
 * Keeps polling through the subscription while it is active, calling fetchAndNotify on each pass.
 * An HTTP error reaches the listeners only when its first reason is in a fixed list, while any
 * other exception always reaches them. Both cases are logged and followed by a 5000 ms pause.
 */
package app.service2

import app.di.ErrorMapper.parseErrorResponse
import logging.LoggerHolder
import retrofit2.HttpException as BridgeException
import kotlinx.coroutines.delay

/**
 * Цикл обновления информации о курьере для CourierInfoUpdateObserver
 */
class CourierInfoUpdateSubscriber(private val observer: OrderStatusTracker.OrderSubscription) {

    suspend fun run() {
        while (observer.active) {
            // The HTTP catch must stay before the general Exception catch, because the later one
            // would otherwise take these errors.
            try {
                observer.fetchAndNotify()
            } catch (e: BridgeException) {
                // Об известных ошибках сервера уведомляем слушателей
                val exceptionResponse = parseErrorResponse(e)
                val errorReason = exceptionResponse?.errors?.firstOrNull()?.reason
                errorReason?.let {
                    when (it) {
                        "DELIVERY_TYPE_NOT_COURIER", "NOT_FOUND_BY_ID", "INVALID_ORDER_STATUS",
                        "INVALID_TIMEOUT", "FEATURE_DISABLE", "COURIER_NOT_FOUND_FOR_ORDER" -> {
                            // Iterating a toList copy lets a listener unsubscribe inside onError
                            // without changing the collection being iterated.
                            observer.listeners.toList().forEach {
                                it.onError(e)
                            }
                        }
                    }
                }
                LoggerHolder.logger?.logError("CourierInfoUpdateObserver", e)
                delay(5000)
            } catch (e: Exception) {
                observer.listeners.toList().forEach {
                    it.onError(e)
                }
                LoggerHolder.logger?.logError("CourierInfoUpdateObserver", e)
                delay(5000)
            }
        }
    }
}
