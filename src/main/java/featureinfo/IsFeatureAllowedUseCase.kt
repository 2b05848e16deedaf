/*
 * Decides whether a partner type's feature is enabled where the customer is. The key is the
 * delivery zone id for an address, the restaurant id for a restaurant option, and otherwise the
 * saved place's name.
 */
package featureinfo

import app.partner.PartnerType
import app.customerplace.CustomerPlaceService
import delivery.AddressDeliveryOption
import delivery.RestaurantDeliveryOption
import features.FeaturesInfoService

class IsFeatureAllowedUseCase(
  private val featureRepository: FeaturesInfoService,
  private val accountSource: CustomerPlaceService
) {

  suspend fun execute(partnerType: PartnerType): Boolean {
    val zoneName = accountSource.getSavedCustomerPlace().let {
      when (it) {
        is AddressDeliveryOption -> it.deliveryZone.id
        is RestaurantDeliveryOption -> it.restaurant.id
        else -> it.name
      }
    }
    return featureRepository.isFeatureAllowed(partnerType, zoneName)
  }
}
