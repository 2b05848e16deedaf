package app.promotions

import app.preferences.PreferencesService
import app.remote3.CustomerRemoteSource

/**
 * The promotions use case of the promotions screen (its view model reads both parts itself): the
 * promotion source (PromotionApiImpl) and the storage that keeps the city the user chose.
 */
class GetPromotionsByCityIdUseCase(
    @JvmField val promotionsRepository: CustomerRemoteSource,
    @JvmField val cityStorage: PreferencesService,
)
