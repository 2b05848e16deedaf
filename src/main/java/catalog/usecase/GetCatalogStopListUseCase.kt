/*
 * Resolves the order for the selected customer place, reusing the one held in OrderState while
 * that state is active.
 */
package catalog.usecase

import app.order.api.OrderApi
import app.order.api.OrderState
import app.menu.filter.ModifierFilter
import app.customerplace.CustomerPlaceService
import delivery.AddressDeliveryOption
import delivery.RestaurantDeliveryOption

class GetCatalogStopListUseCase(
    private val available: OrderState,
    private val orderApi: OrderApi,
    private val customerPlaceService: CustomerPlaceService,
) {

    suspend fun execute(): ModifierFilter {
        return if (available.isActive()) {
            available.getSelectedOrder()
        } else {
            val selectedCustomerPlace = customerPlaceService.fetchCatalogResult()
            // Address delivery is looked up by delivery zone id and restaurant pickup by
            // restaurant id. Any other place type throws IllegalStateException.
            val order = when (selectedCustomerPlace) {
                is AddressDeliveryOption -> orderApi.getStatus(selectedCustomerPlace.deliveryZone.id)
                is RestaurantDeliveryOption -> orderApi.getDetails(selectedCustomerPlace.restaurant.id)
                else -> throw IllegalStateException("Unknown customer place: $selectedCustomerPlace")
            }
            // The fetched order is stored in OrderState before it is returned.
            available.setSelectedOrder(order)
            order
        }
    }

}
