/*
 * Builds a selected restaurant delivery option from a cart summary, with the cart's id in
 * selectedDeliveryType and an empty customer id, saves it through the service and returns it.
 */
package app.zenrirel.usecase

import cart.CartSummaryModel
import app.customerplace.CustomerPlaceService
import delivery.RestaurantDeliveryOption

class SaveRestaurantAsDefaultCustomerPlaceUseCase(
    private val repository: CustomerPlaceService
) {
    suspend fun execute(
        cart: CartSummaryModel
    ): RestaurantDeliveryOption {

        val restaurantCP = RestaurantDeliveryOption(
            customerId = "",
            selectedDeliveryType = cart.id,
            isSelected = true,
            cart = cart
        )

        repository.saveCustomerPlace(restaurantCP)

        return restaurantCP
    }
}
