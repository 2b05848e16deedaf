package app.zenrirel.usecase

import app.customerplace.CustomerPlaceService
import delivery.CatalogResult

/** The customer place saved as the default; its callers read the service as [repository]. */
class GetDefaultCustomerPlaceUseCase(@JvmField val repository: CustomerPlaceService) {
    suspend fun execute(): CatalogResult = repository.getSavedCustomerPlace()
}
