/*
 * Turns map coordinates into an address, and a text query into address suggestions, by calling the
 * mobile API service. Each method maps the response's result through an entity mapper and shares
 * no state with the other.
 */
package app.remote.impl

import app.address.AddressEntity
import app.address.AddressSuggestionEntity
import app.entities.LocationEntity
import app.data3.RemoteDataSource
import app.network.headers.MobileApiService
import com.pelraro.remote.model.response.AddressResponse
import com.pelraro.remote.model.response.AddressSuggestionResponse
import shop.config.Branch

class AddressApiImpl(private val service: MobileApiService) : RemoteDataSource {

    override suspend fun fetchItem(location: LocationEntity): AddressEntity {
        // Latitude and longitude are passed as separate arguments, in that order.
        val result = service.geolocateAddress(location.latitude, location.longitude).result
        return AddressResponse.EntityMapper().mapToEntity(result)
    }

    override suspend fun fetchItems(query: String, branch: Branch): List<AddressSuggestionEntity> {
        // The search is scoped by the branch's id rather than the whole Branch.
        return service.searchAddress(query, branch.id).result
            .let {
                AddressSuggestionResponse.EntityMapper().mapToEntity(it)
            }
    }
}
