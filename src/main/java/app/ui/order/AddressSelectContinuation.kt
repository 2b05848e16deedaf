/*
 * Applies a chosen address on the map screen: it resolves the country of the presenter's city,
 * stores the address when its line changed, loads the delivery zone at the address location and
 * hands zone and country to the view. On failure the presenter's zone is cleared and the view gets
 * one of three callbacks.
 */
package app.ui.order

import app.catalog.model.Address
import app.catalog.model.StoreMapper
import app.di.ErrorMapper
import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter
import coroutine.bridge.BridgeException

internal class AddressSelectContinuation(
    private val presenter: MapPresenter,
    private val address: Address
) {
    suspend operator fun invoke() {
        try {
            // A null city throws here and lands in the generic catch, so the view hears that no
            // zone was found.
            val city = presenter.city!!
            val storeEntity = StoreMapper().mapToEntity(city)

            val countryEntity = presenter.getCountryByIdUseCase.repository.getCountryById(storeEntity.countryId)
            val country = countryEntity?.let(presenter.countryMapper::mapFromEntity)

            // Only the address line is compared, so a new address with the same line but another
            // location keeps the old stored address, yet the zone below is still loaded from the
            // new location.
            if (presenter.address?.addressLine != address.addressLine) {
                presenter.address = address
                presenter.viewState.onAddressUpdate(address)
            }

            val currentLocation = address.location
            presenter.loadDeliveryZoneByLocation(currentLocation)

            // Expects loadDeliveryZoneByLocation to have set a zone; a null zone throws into the
            // generic catch, which reports that no zone was found.
            val zone = presenter.deliveryZone!!

            presenter.viewState.onDeliveryZoneUpdate(zone, country)
            presenter.viewState.onAddressCorrect()
        } catch (e: BridgeException) {
            LoggerHolder.logger?.logError("MapPresenter", e)
            presenter.deliveryZone = null
            val errorResponse = ErrorMapper.parseErrorResponse(e)
            // OUT_OF_SERVICE is checked first, so it wins if both reasons are present; a null
            // parse result falls through to not found.
            if (errorResponse?.hasReason("OUT_OF_SERVICE") == true) {
                presenter.viewState.onLocationOutOfDeliveryZone()
            } else if (errorResponse?.hasReason("NO_DELIVERY_ZONES_IN_CITY") == true) {
                presenter.viewState.onNoDeliveryZonesInCity()
            } else {
                presenter.viewState.onDeliveryZoneNotFound()
            }
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("MapPresenter", e)
            presenter.deliveryZone = null
            presenter.viewState.onDeliveryZoneNotFound()
        }
    }
}
