/*
 * Fetches personal offers from the mobile API and maps them into entities. The list call returns
 * its mapped entities as a Serializable, while single-offer lookups return an OfferBanner. One
 * list mapper is built per instance and reused inside the detailed mapper.
 */
package app.remote.impl

import app.data2.OfferRepository
import app.network.headers.MobileApiService
import app.offers.OfferBanner
import com.pelraro.remote.model.response.DetailedPersonalOfferResponse
import com.pelraro.remote.model.response.PersonalOfferResponse
import java.io.Serializable

class PersonalOffersApiImpl(private val service: MobileApiService) : OfferRepository {
    private val personalOfferMapper = PersonalOfferResponse.EntityMapper()
    /**
     * Receives the list mapper, so detailed responses are built with that same instance.
     */
    private val detailedPersonalOfferMapper = DetailedPersonalOfferResponse.EntityMapper(personalOfferMapper)

    override suspend fun toSerializable(): Serializable {
        val response = service.getPersonalOffers().result
        return response.map { personalOfferMapper.mapToEntity(it) } as Serializable
    }

    override suspend fun fetchOffer(what: String): OfferBanner {
        val response = service.getPersonalOffer(what).result
        return detailedPersonalOfferMapper.mapToEntity(response)
    }

    override suspend fun requestOffer(offerId: String): OfferBanner {
        // Same mapping as fetchOffer, but the data comes from the openPersonalOffer endpoint.
        val response = service.openPersonalOffer(offerId).result
        return detailedPersonalOfferMapper.mapToEntity(response)
    }
}
