package app.zenrirel.usecase

import app.address.AddressEntity
import app.customerplace.CustomerPlaceService
import delivery.AddressDeliveryOption
import delivery.DeliveryZone

internal class SaveAddressAsDefaultCustomerPlaceUseCase(
    private val repository: CustomerPlaceService
) {
    suspend fun execute(
        address: AddressEntity,
        zone: DeliveryZone
    ): AddressDeliveryOption {

        // The delivery type is taken from the zone's own type, and the option is marked selected
        // before it is stored.
        // (This version keeps the serving zone's id in that slot: the built CatalogResult's placeId.)
        val addressCP = AddressDeliveryOption(
            customerId = "",
            selectedDeliveryType = zone.id,
            isSelected = true,
            address = address,
            zone = zone
        )

        // The caller gets back the same instance that was just passed to save.
        repository.saveCustomerPlace(addressCP)

        return addressCP
    }
}
