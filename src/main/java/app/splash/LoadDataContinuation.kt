/*
 * Runs the splash load as an extension on SplashPresenter: it checks for a selected country, then
 * checks the place is available, then checks the saved customer place is open. Only when all pass
 * does it reset the catalog repository and show the main screen. Each early exit sets the loading
 * state on the view, and any exception is logged and turns loading off.
 */
package app.splash

import delivery.AddressDeliveryOption
import delivery.RestaurantDeliveryOption
import app.errors.PlaceClosedException
import logging.LoggerHolder as Reporter
import app.state.PortState
import app.splash.SplashPresenter

suspend fun SplashPresenter.performLoadData() {
  try {
    val country = getSelectedCountryUseCase.repository.getSelectedCountry()
    if (country == null) {
      viewState.setLoadingState(true)
      return
    }
    val isAvailable = checkCustomerPlaceAvailabilityUseCase.repository.isCustomerPlaceAvailable()
    if (!isAvailable) {
      viewState.setLoadingState(false)
      return
    }
    val customerPlace = getDefaultCustomerPlaceUseCase.repository.getSavedCustomerPlace()
    // Address delivery looks at the zone's port state, restaurant pickup at the restaurant's
    // status; any other type throws into the catch below.
    val isOpen = when (customerPlace) {
      is AddressDeliveryOption -> customerPlace.deliveryZone.portState == PortState.OPEN
      is RestaurantDeliveryOption -> customerPlace.restaurant.status == PortState.OPEN
      else -> throw NoWhenBranchMatchedException()
    }
    // A closed place is reported through the error path below
    if (!isOpen) {
      throw PlaceClosedException()
    }
    val useCase = setCatalogIdAsCurrentUseCase
    val catalogId = customerPlace.name
    val catalogRepository = useCase.repository
    // Cleared first so the new title, the place name, starts from an empty repository.
    catalogRepository.clear()
    catalogRepository.setTitle(catalogId)
    viewState.showDefaultScreen()
  } catch (ex: Exception) {
    ex.message
    Reporter.logger?.logError("SplashPresenter", ex)
    viewState.setLoadingState(false)
  }
}
