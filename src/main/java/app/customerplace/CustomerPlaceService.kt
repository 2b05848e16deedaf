package app.customerplace

import delivery.CatalogResult

/**
 * The customer place saved on the device: the delivery address or the pickup restaurant the
 * catalog, the cart and the order are for (app.service2.CustomerPlaceServiceImpl keeps it in the
 * database).
 */
interface CustomerPlaceService {
    suspend fun saveCustomerPlace(customerPlace: CatalogResult)

    /** Throws if nothing has been saved, so check [isCustomerPlaceAvailable] first. */
    suspend fun getSavedCustomerPlace(): CatalogResult

    suspend fun isCustomerPlaceAvailable(): Boolean

    /** The saved place, under the catalog's name for it. */
    suspend fun fetchCatalogResult(): CatalogResult = getSavedCustomerPlace()
}
