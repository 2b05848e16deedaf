/*
 * Loads one promotion, or a list of promotions, by id from the mobile API. Each is mapped through
 * PromotionResponse's entity mapper.
 */
package app.remote.impl

import app.entities.CustomerEntity
import app.network.headers.MobileApiService
import app.remote3.CustomerRemoteSource
import com.pelraro.remote.model.response.PromotionResponse
import java.io.Serializable

class PromotionApiImpl(private val service: MobileApiService) : CustomerRemoteSource {

    override suspend fun fetchCustomer(id: String): CustomerEntity {
        return PromotionResponse.EntityMapper()
            .mapToEntity(service.getPromotion(id).result)
    }

    override suspend fun fetchCustomerSerialized(id: String): Serializable {
        // The list comes from the response's items field, and a fresh mapper is created for each
        // element.
        return service.getPromotions(id).result.items
            .map { PromotionResponse.EntityMapper().mapToEntity(it) } as Serializable
    }
}
