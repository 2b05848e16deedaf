/*
 * Long-polls the courier state for an order and maps the result's value to order info.
 */
package app.remote.impl

import app.network.headers.LongPollApi
import app.remote2.CountryRemoteSource
import com.pelraro.remote.model.response.CourierResponse
import order.model.OrderInfo

class CourierApiImpl(
    private val api: LongPollApi,
) : CountryRemoteSource {
    override suspend fun fetchCountry(currentImageCount: String): OrderInfo {
        // The string argument is sent as the order id, together with a fixed timeout of 5 seconds.
        return CourierResponse.EntityMapper().mapToEntity(
            api.getCourierLongPoll(
                orderId = currentImageCount,
                timeoutSeconds = 5
            ).result.value
        )
    }
}
