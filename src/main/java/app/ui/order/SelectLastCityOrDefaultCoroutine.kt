package app.ui.order

import app.catalog.model.Store
import com.pelraro.feat.ui.map.MapPresenter
import kotlinx.coroutines.CancellationException
import logging.LoggerHolder

internal suspend fun MapPresenter.selectLastCityOrDefault() {
    val city = getSelectedCityUseCase.payload.getBranch()
    try {
        loadCountriesUseCase.service.loadCountries()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LoggerHolder.logger?.logError("MapPresenter", e)
    }
    if (city == null) {
        // No city was chosen before, so fall back to the default one
        useDefaultCity()
    } else {
        // A saved city is applied right here, like the default one, before the location's lookup.
        val cityMapped = Store.StoreMapper().mapFromEntity(city)
        onCitySelect(cityMapped)
        presenterLocation(cityMapped.location)
        viewState.onMoveToLocation(cityMapped.location, false)
    }
}
