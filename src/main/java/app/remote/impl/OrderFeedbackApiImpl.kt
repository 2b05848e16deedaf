/*
 * Loads order feedback reasons as entities in a list cast to Serializable. It sends feedback after
 * mapping the entity to a request, and the send result is not read.
 */
package app.remote.impl

import app.catalog.model.OrderFeedback
import app.data.SuspendingLoader
import app.network.headers.MobileApiService
import com.pelraro.remote.model.request.OrderFeedbackRequest
import com.pelraro.remote.model.response.OrderFeedbackReasonResponse
import java.io.Serializable

class OrderFeedbackApiImpl(
    private val api: MobileApiService,
) : SuspendingLoader {
    override suspend fun resolve(): Serializable {
        return api.getOrderFeedbackReasons().result.items.map(OrderFeedbackReasonResponse.EntityMapper()::mapToEntity) as Serializable
    }

    override suspend fun loadSuspend(request: OrderFeedback) {
        api.sendFeedback(OrderFeedbackRequest.EntityMapper().mapFromEntity(request))
    }
}
