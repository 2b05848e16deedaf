package app.zenrirel.usecase

import app.cart.CartSummaryModel
import app.zenrirel.CustomerPlaceService
import delivery.RestaurantDeliveryOption

class SaveRestaurantAsDefaultCustomerPlaceUseCase(
    private val repository: CustomerPlaceService
) {
    suspend fun execute(
        cart: CartSummaryModel
    ): RestaurantDeliveryOption {

        // The delivery type is taken from the cart's type, and the option is stored already marked
        // selected, then returned as the same instance.
        val restaurantCP = RestaurantDeliveryOption(
            customerId = "",
            selectedDeliveryType = cart.type,
            isSelected = true,
            cart = cart
        )

        repository.save(restaurantCP)

        return restaurantCP
    }
}
