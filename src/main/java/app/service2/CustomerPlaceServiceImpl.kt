/*
 * Stores the chosen delivery place as one local database row and rebuilds it on read, refreshing
 * its nested delivery zone or restaurant from the API. getSavedCustomerPlace force-unwraps the
 * stored row, so callers should check isCustomerPlaceAvailable first.
 */
package app.service2

import app.network.headers.MobileApiService
import com.pelraro.cache.database.room.FeatDatabase
import com.pelraro.remote.model.response.DeliveryZoneResponse
import com.pelraro.remote.model.response.RestaurantResponse
import app.cache.mapper.CustomerPlaceMapper
import delivery.AddressDeliveryOption
import delivery.CatalogResult
import delivery.RestaurantDeliveryOption
import app.customerplace.CustomerPlaceService

class CustomerPlaceServiceImpl(
  private val api: MobileApiService,
  db: FeatDatabase
) : CustomerPlaceService {
  private val dao = db.customerPlaceDao()

  override suspend fun saveCustomerPlace(customerPlace: CatalogResult) {
    val customerPlaceEntity = CustomerPlaceMapper()
      .mapFromEntity(customerPlace)
      .apply { id = "SELECTED_CUSTOMER_PLACE_ID" }
    dao.insert(customerPlaceEntity)
  }

  override suspend fun getSavedCustomerPlace(): CatalogResult {
    // Throws NullPointerException when nothing has been saved.
    val customerPlace = CustomerPlaceMapper().mapToEntity(dao.getAllZenriRel()!!)
    return when (customerPlace) {
      is AddressDeliveryOption -> {
        // The stored zone is replaced by a copy fetched by its id on every read, and a network
        // failure reaches the caller.
        val deliveryZoneFullDto = DeliveryZoneResponse.EntityMapper()
          .mapToEntity(api.getDeliveryZoneById(customerPlace.deliveryZone.id).result)
        customerPlace.apply { this.deliveryZone = deliveryZoneFullDto }
      }
      is RestaurantDeliveryOption -> {
        // The restaurant summary is likewise reloaded from the network on every read.
        // By the restaurant's id: the place's own id is "" as the place use cases save it (a 404).
        val restaurant = RestaurantResponse.EntityMapper()
          .mapToEntity(api.getRestaurant(customerPlace.restaurant.id).result)
          .cart
        customerPlace.apply { this.restaurant = restaurant }
      }
      else -> customerPlace
    }
  }

  /**
   * Only checks the local row and never calls the network.
   */
  override suspend fun isCustomerPlaceAvailable(): Boolean = dao.getAllZenriRel() != null
}
