/*
 * Checks a partner type against the types allowed for a feature id, asking the API on every call
 * with no caching.
 */
package app.service2

import app.network.headers.MobileApiService
import app.partner.PartnerType
import app.features.FeaturesInfoService
import com.pelraro.remote.model.common.FeatureTypeResponse

class FeaturesInfoServiceImpl(
  private val api: MobileApiService
) : FeaturesInfoService {

  override suspend fun isFeatureAllowed(partnerType: PartnerType, id: String): Boolean {
    val allowedTypes: List<PartnerType> = getFeatureTypes(id)
    // If the API returns an empty list, no partner type is allowed.
    return partnerType in allowedTypes
  }

  private suspend fun getFeatureTypes(id: String): List<PartnerType> {
    val mapper = FeatureTypeResponse.EntityMapper()
    return api.getFeaturesInfo(id).result.items.map(mapper::mapToEntity)
  }
}
