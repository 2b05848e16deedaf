package app.ui.order

import app.catalog.model.GeoPoint
import app.catalog.model.Store
import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter

internal suspend fun MapPresenter.useDefaultCity() {
    try {
        // Any exception from here on, including from fetching or mapping the default city, is
        // logged and the selection falls back to null.
        getDefaultCityUseCase.payload.syncBranch() // the cities are fetched first: at a first start none is cached
        val entity = getDefaultCityUseCase.payload.getCachedBranch()
        val defaultCity = Store.StoreMapper().mapFromEntity(entity)
        onCitySelect(defaultCity)
        presenterLocation(defaultCity.location)
        viewState.onMoveToLocation(defaultCity.location, false)
    } catch (error: Exception) {
        LoggerHolder.logger?.logError("MapPresenter", error)
        // Without a default city the map is reset to the zero location
        onCitySelect(null)
        viewState.onMoveToLocation(GeoPoint(0.0, 0.0), false)
    }
}
