/*
 * Sets up the map on first load like the user-location search, but moves with the flag set to
 * false and then selects the city of the saved address; any other failure falls back to loading a
 * default city.
 */
package app.ui.order

import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import moxy.presenterScope

internal class InitializeLocationContinuation(private val presenter: MapPresenter) {
    suspend operator fun invoke() {
        try {
            presenter.viewState.onAddressStartLoad()

            presenter.fetchLocation()
            presenter.showShops()

            val location = presenter.currentLocation
            if (location != null) {
                presenter.viewState.onUpdateUserLocation(location)

                presenter.loadLocationData(location)
                presenter.viewState.onMoveToLocation(location, false)
            }

            // Runs only when a saved address has a cityId, even if no location was found above.
            presenter.address?.cityId?.also { cityId ->
                val city = presenter.getCityByIdUseCase.payload.fetchBranch(cityId)
                presenter.onCitySelect(presenter.cityMapper.mapFromEntity(city))
            }

        } catch (e: CancellationException) {
            LoggerHolder.logger?.logError("MapPresenter", e)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("MapPresenter", e)
            // The fallback is a separate coroutine that is not awaited here, so finally stops
            // loading without waiting for it.
            presenter.presenterScope.launch {
                LoadDefaultCityContinuation(presenter)()
            }
        } finally {
            presenter.viewState.onAddressStopLoad()
        }
    }
}
