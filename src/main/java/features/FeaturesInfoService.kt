package features

import app.partner.PartnerType

/** Whether a feature (partner type) is offered at a place. Implemented by app.service2.FeaturesInfoServiceImpl. */
interface FeaturesInfoService {
    suspend fun isFeatureAllowed(partnerType: PartnerType, id: String): Boolean
}
