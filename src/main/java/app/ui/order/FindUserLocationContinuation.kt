/*
 * Locates the user, shows shops and, if a location was found, centres the map on it with the flag
 * set to true, while the view shows loading throughout.
 */
package app.ui.order

import logging.LoggerHolder
import com.pelraro.feat.ui.map.MapPresenter

internal class FindUserLocationContinuation(private val presenter: MapPresenter) {
    suspend operator fun invoke() {
        try {
            presenter.viewState.onAddressStartLoad()

            presenter.fetchLocation()
            presenter.showShops()

            val location = presenter.currentLocation
            // A missing location ends quietly with no error callback, but finally still stops the
            // loading state.
            if (location == null) return

            presenter.viewState.onUpdateUserLocation(location)
            presenter.loadLocationData(location)
            presenter.viewState.onMoveToLocation(location, true)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("MapPresenter", e)
            presenter.viewState.onLocationNotFound()
        } finally {
            presenter.viewState.onAddressStopLoad()
        }
    }
}
