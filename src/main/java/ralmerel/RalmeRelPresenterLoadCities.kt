/*
 * Rebuilds the presenter's cities list and pushes it to the view. It syncs through payloadWrapperF
 * and loads the current country's Branch entries from payloadWrapperA. Each entry is mapped into a
 * CityRVItem, and the list is sorted by name. On any failure the earlier list is put back.
 */
package ralmerel

import com.pelraro.feat.ui.ralmerel.RalmeRelPresenter
import logging.LoggerHolder
import app.catalog.model.Store
import shop.config.Branch
import kotlin.coroutines.cancellation.CancellationException

suspend fun RalmeRelPresenter.loadCities() {
    // The snapshot must be taken before clearing, or a failure would have nothing to restore.
    val previousCities = cities.toList()
    try {
        cities.clear()

        // Загружаем города
        payloadWrapperF.payload.syncBranch()

        // Получаем идентификатор страны
        getCurrentCountry()?.let { countryId ->
            val storeCities = payloadWrapperA.payload.loadValue(countryId) as List<Branch>

            storeCities.map { storeCity ->
                cities.add(
                    CityRVItem(
                        store = Store.StoreMapper().mapFromEntity(storeCity)
                    )
                )
            }
        }

        // Sorting is case-sensitive, so "Zeta" comes before "alpha". With no current country the
        // empty list is still shown, which brings up the placeholder.
        cities.sortBy { it.store.name }

        viewState.showCities(cities)
    } catch (e: Exception) {
        cities.clear()
        cities.addAll(previousCities)
        // Cancellation is rethrown after the restore so the coroutine still stops, and only other
        // errors are logged.
        if (e is CancellationException) throw e
        e.message
        LoggerHolder.logger?.logError("CitiesPresenter", e)
    }
}
