package auth.countrycode.ui

import com.pelraro.feat.ui.auth.countrycode.AuthCountryCodePresenter
import logging.LoggerHolder
import kotlin.coroutines.cancellation.CancellationException

/**
 * Корутина, которая подгружает коды стран
 * и отображает их на view.
 */
suspend fun AuthCountryCodePresenter.loadCountriesCodes() {
    try {

        // Clearing first keeps repeated loads from duplicating entries in the shared list.
        countries.clear()
        getCountriesCodesListUseCase.service.getCountries()
            .map {
                // The mapped result is discarded; the list is filled as a side effect.
                val item = phoneCountryMapper.fromEntity(it)
                countries.add(
                    CountryItem(
                        type = item.type,
                        iso = item.iso,
                        name = item.name,
                        phonePrefix = item.phonePrefix,
                        phoneMask = item.phoneMask,
                        sortOrder = item.sortOrder
                    )
                )
            }

        (viewState as CountriesCodesView).showCountryCodes(countries)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        (e.message)
        // Any failure is logged, and the view is shown the current content of the list.
        LoggerHolder.logger?.logError("AuthCountryCodePresenter", e)
        (viewState as CountriesCodesView).showCountryCodes(countries)
    }
}
