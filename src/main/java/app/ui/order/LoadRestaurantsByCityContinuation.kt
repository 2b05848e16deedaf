/*
 * Reloads the shop list for the presenter's city and redraws it, telling the view when loading
 * starts and whether it succeeded.
 */
package app.ui.order

import app.catalog.model.RestaurantDetailsMapper
import app.catalog.model.StoreMapper
import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter

internal class LoadRestaurantsByCityContinuation(private val presenter: MapPresenter) {
    suspend operator fun invoke() {
        try {
            presenter.viewState.onRestaurantsLoading()

            val city = presenter.city!!
            val storeEntity = StoreMapper().mapToEntity(city)

            val restaurants = presenter.getRestaurantsInCityUseCase.repository.getRestaurantsInCity(storeEntity)
            val restaurantsMapper = RestaurantDetailsMapper()

            // The fetch runs before clear, so a failed fetch keeps the old shops; a mapping
            // failure happens after clear and leaves the list empty.
            presenter.shops.clear()
            presenter.shops.addAll(restaurants.map { restaurantsMapper.mapFromEntity(it) })

            presenter.showShops()
            presenter.viewState.onRestaurantsLoadSuccess()
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("MapPresenter", e)
            presenter.viewState.onRestaurantsNotLoad()
        }
    }
}
