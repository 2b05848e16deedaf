package app.ui.order

import app.catalog.model.Store
import com.pelraro.feat.ui.map.MapPresenter
import kotlinx.coroutines.launch
import moxy.presenterScope

internal suspend fun MapPresenter.selectLastCityOrDefault() {
    val city = getSelectedCityUseCase.payload.getBranch()
    loadCountriesUseCase.service.loadCountries()
    if (city == null) {
        // No city was chosen before, so fall back to the default one
        presenterScope.launch { useDefaultCity() }
    } else {
        // A saved city is applied right here, unlike the default-city path, which runs in a
        // separately launched coroutine.
        val cityMapped = Store.StoreMapper().mapFromEntity(city)
        onCitySelect(cityMapped)
        presenterLocation(cityMapped.location)
        viewState.onMoveToLocation(cityMapped.location, false)
    }
}
