package app.zenrirel.usecase

import app.address.AddressEntity
import cart.CartSummaryModel
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import delivery.RestaurantDeliveryOption

/*
 * The place use cases build the customer places with named arguments; these
 * name the Java constructors' parameters: the place's own id, the id of the zone or restaurant it is
 * served by, whether it is the selected one, and what it is. Kotlin picks these only where the imported constructor does not fit the call.
 */

internal fun AddressDeliveryOption(
    customerId: String,
    selectedDeliveryType: String,
    isSelected: Boolean,
    address: AddressEntity,
    zone: DeliveryZone,
): AddressDeliveryOption = AddressDeliveryOption(customerId, selectedDeliveryType, isSelected, address, zone)

internal fun RestaurantDeliveryOption(
    customerId: String,
    selectedDeliveryType: String,
    isSelected: Boolean,
    cart: CartSummaryModel,
): RestaurantDeliveryOption = RestaurantDeliveryOption(customerId, selectedDeliveryType, isSelected, cart)
