/*
 * Saves the given restaurant as the default customer place, converts the stored result for
 * display, resets the order state titled with its thumbnail URL, then calls saveCurrentCity and
 * tells the view; failures are only logged.
 */
package app.ui.order

import app.catalog.model.Restaurant
import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter

internal suspend fun MapPresenter.selectRestaurantAsCustomerPlace(customerPlace: Restaurant) {
    try {
        val playablePlace = Restaurant.RestaurantMapper().mapToEntity(customerPlace)
        val savedPlace = saveRestaurantAsDefaultCustomerPlaceUseCase.execute(playablePlace)
        val selectedPlaceService = playableMapper.toPlayable(savedPlace)
        val webcamUrl = selectedPlaceService.getThumbnailUrl()
        saveCatalogIdAsCurrentUseCase.orderState.clear()
        saveCatalogIdAsCurrentUseCase.orderState.setTitle(webcamUrl)
        saveCurrentCity()
        viewState.onCustomerPlaceSelect(selectedPlaceService)
    } catch (ex: Exception) {
        // A failure at any step skips the later ones, so the view never hears of a place whose
        // save or conversion failed.
        LoggerHolder.logger?.logError("MapPresenter", ex)
    }
}
