package app.customerplace

import delivery.CatalogResult

/**
 * The delivery place the customer chose (an address in a zone, or a restaurant), kept on the
 * device; CustomerPlaceServiceImpl implements it over Room and the API.
 */
interface CustomerPlaceService {
    suspend fun saveCustomerPlace(customerPlace: CatalogResult)

    suspend fun getSavedCustomerPlace(): CatalogResult

    suspend fun isCustomerPlaceAvailable(): Boolean
}
