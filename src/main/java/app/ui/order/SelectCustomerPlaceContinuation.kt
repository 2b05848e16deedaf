/*
 * Saves the current address and delivery zone as the default customer place, then resets the order
 * state with the result's thumbnailUrl as title, saves the current city and passes the option to
 * the view.
 */
package app.ui.order

import app.catalog.model.AddressMapper
import app.catalog.model.DeliveryConfigMapper
import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter

internal class SelectCustomerPlaceContinuation(private val presenter: MapPresenter) {
    suspend operator fun invoke() {
        try {
            val address = presenter.address!!
            val addressEntity = AddressMapper().mapToEntity(address)

            // AddressSelectContinuation sets the zone to null on failure, so selecting after a
            // failed zone lookup throws here.
            val zone = presenter.deliveryZone!!

            val configEntity = DeliveryConfigMapper().mapToEntity(zone)

            val addressDeliveryOptionEntity =
                presenter.saveAddressAsDefaultCustomerPlaceUseCase.execute(addressEntity, configEntity)

            val addressDeliveryOption =
                addressDeliveryOptionEntity.let(presenter.addressDeliveryOptionMapper::toPlayable)

            val point = addressDeliveryOption.thumbnailUrl

            presenter.saveCatalogIdAsCurrentUseCase.orderState.clear()
            presenter.saveCatalogIdAsCurrentUseCase.orderState.setTitle(point)

            presenter.saveCurrentCity()
            presenter.viewState.onCustomerPlaceSelect(addressDeliveryOption)
        } catch (e: Exception) {
            // Failures are only logged, and the view gets no callback.
            LoggerHolder.logger?.logError("MapPresenter", e)
        }
    }
}
