/*
 * Fetches banners for the given payload, maps each item to an entity and returns the list cast to
 * Serializable.
 */
package app.remote.impl

import app.network.headers.MobileApiService
import app.provider.SerializableProvider
import com.pelraro.remote.model.response.BannersResponse
import java.io.Serializable

class BannerApiImpl(
    private val api: MobileApiService,
) : SerializableProvider {
    override suspend fun provide(payload: String): Serializable {
        return api.getBanners(payload).result.items.map(BannersResponse.EntityMapper()::mapToEntity) as Serializable
    }
}
