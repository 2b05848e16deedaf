package featureinfo

import app.partner.PartnerType
import customerplace.CustomerPlaceService
import delivery.AddressDeliveryOption
import delivery.RestaurantDeliveryOption
import featuresinfo.FeaturesInfoService

class IsFeatureAllowedUseCase(
  private val featureRepository: FeaturesInfoService,
  private val accountSource: CustomerPlaceService
) {

  suspend fun execute(partnerType: PartnerType): Boolean {
    // The exhaustive when has only these two branches. For a restaurant option the restaurant's
    // name is passed to isAllowed in place of a zone name.
    val zoneName = accountSource.getDeliveryOption().let {
      when (it) {
        is AddressDeliveryOption -> it.zone.name
        is RestaurantDeliveryOption -> it.restaurant.name
      }
    }
    return featureRepository.isAllowed(partnerType, zoneName)
  }
}
