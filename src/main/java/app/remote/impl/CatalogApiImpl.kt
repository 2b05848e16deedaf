/*
 * Adapts the mobile API's catalog endpoints to the order interface: product search, category
 * listing, and stop lists per restaurant or per delivery zone. Each method makes one request,
 * takes its result and passes it through a response mapper. No state is kept between calls.
 */
package app.remote.impl

import app.menu.filter.ModifierFilter
import app.menu.filter.ProductWrapper
import app.network.headers.MobileApiService
import app.order.api.OrderApi
import com.pelraro.remote.model.response.CatalogProductsResponse
import com.pelraro.remote.model.response.CategoryResponse
import com.pelraro.remote.model.response.StopListResponse
import app.model4.IntPair
import java.io.Serializable

class CatalogApiImpl(
    private val api: MobileApiService,
) : OrderApi {
    /**
     * The pair's first and second values go to the products request as its two numeric arguments,
     * after the catalog id and payload.
     */
    override suspend fun search(catalogId: String, payload: String, data: IntPair): List<ProductWrapper> {
        return CatalogProductsResponse.EntityMapper()
            .mapToEntity(api.getCatalogProducts(catalogId, payload, data.first, data.second).result)
    }

    override suspend fun getDetails(restaurantId: String): ModifierFilter {
        // Both stop-list methods use the same mapper, so restaurant and delivery-zone stop lists
        // come back as the same filter type.
        return StopListResponse.EntityMapper().mapToEntity(api.getRestaurantStopList(restaurantId).result)
    }

    /**
     * Loads every category of the catalog: no limit or offset, and the three text filters empty. The list
     * is cast to Serializable.
     */
    override suspend fun requestConfirmation(catalogId: String): Serializable {
        return api.getCategories(catalogId, null, null, "", "", "").result.items
            .map { CategoryResponse.CategoryResponseMapper().mapToEntity(it) } as Serializable
    }

    override suspend fun getStatus(deliveryZoneId: String): ModifierFilter {
        return StopListResponse.EntityMapper().mapToEntity(api.getStopList(deliveryZoneId).result)
    }
}
