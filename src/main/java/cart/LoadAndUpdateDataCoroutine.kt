/*
 * Loads the saved customer place and its time slots, settles the order type, pushes place, slots
 * and time into the order settings and view, then either applies a changed type or refreshes the
 * cart. The validation progress indicator is shown for the whole run and hidden in finally, even
 * on failure. Errors are logged and shown with a retry action that relaunches the whole load in
 * the presenter scope.
 */
package cart

import com.pelraro.feat.ui.cart.CartPresenter
import app.di.ErrorMapper
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.catalog.model.ErrorMessage
import app.catalog.model.LocationType
import app.catalog.model.OrderType
import app.catalog.model.Playable
import app.catalog.model.TimeSlots
import moxy.presenterScope

suspend fun CartPresenter.loadAndUpdateData() {
    try {
        viewState.showValidationProgress(true)

        var savedPickupType = orderStorage.country

        val placeEntity = customerPlaceService.getSavedCustomerPlace()
        val defaultPlace = Playable.PlayableMapper.toPlayable(placeEntity)
        val timeSlotsEntity =
            orderRepository.fetchOrderStatus(placeEntity)
        val timeSlots = TimeSlots(timeSlotsEntity.times, timeSlotsEntity.count)
        // The stored deadline wins; otherwise the last fetched time slot is used, and null if
        // there are none.
        var cartOrderTime = orderStorage.deadline
            ?: timeSlotsEntity.times.lastOrNull()

        val placeType = placeEntity.type
        selectedAddress = getCountryAsCurrentUseCase.service.getSelectedCountry()
            ?.let(addressMapper::mapFromEntity)

        // Fall back to the type matching the place when none is saved or the saved one doesn't suit it
        var needUpdate = false
        if (savedPickupType == null) {
            val id = if (defaultPlace.source == LocationType.ADDRESS) OrderType.DELIVERY
            else OrderType.PICKUP
            savedPickupType = OrderType.OrderTypeMapper.toEntity(id)

            needUpdate = true
        }

        // Also checked after the null fallback; e.g. a saved type unusable for this place becomes
        // DELIVERY for an address place, PICKUP otherwise.
        if (!savedPickupType.isUsableForPlaceType(placeType)) {
            val id = if (defaultPlace.source == LocationType.ADDRESS) OrderType.DELIVERY
            else OrderType.PICKUP
            savedPickupType = OrderType.OrderTypeMapper.toEntity(id)

            needUpdate = true
        }

        val pickupType = OrderType.OrderTypeMapper.fromEntity(savedPickupType)
        orderSettings.switchType(pickupType)
        orderSettings.selected.address = defaultPlace
        orderSettings.selected.payment = timeSlots
        changeOrderTime(cartOrderTime)

        viewState.updateOrderType(pickupType, isInPlaceAmongOthers(defaultPlace))
        viewState.updatePlaceName(defaultPlace.title ?: "")

        // A changed type goes through changeOrderType; an unchanged one only refreshes the cart.
        if (needUpdate) {
            changeOrderType(pickupType)
        } else {
            refreshCart()
        }
    } catch (err: Exception) {
        err.message
        LoggerHolder.logger?.logError("CartPresenter", err)
        ErrorMapper.mapToFailure(err).let {
            viewState.showErrorWithUpdate(ErrorMessage(it.title, it.message)) {
                presenterScope.launch { loadAndUpdateData() }
            }
        }
    } finally {
        viewState.showValidationProgress(false)
    }
}
