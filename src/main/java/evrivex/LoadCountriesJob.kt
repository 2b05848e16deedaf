package evrivex

import app.catalog.model.CurrencyAccount
import com.pelraro.feat.ui.evrivex.EvriVexPresenter
import logging.LoggerHolder
import kotlin.coroutines.cancellation.CancellationException

suspend fun EvriVexPresenter.loadCountries() {
  try {
    // Clearing first keeps repeated loads from duplicating entries. If a later step throws, the
    // list is cleared again and the view is refreshed with it.
    countries.clear()
    countriesRepository.service.loadCountries()
    val result = countrySearchUseCase.service.getCountriesFromDb()
    result.forEach {
      countries.add(
        CountryRVItem(
          account = CurrencyAccount.CurrencyAccountMapper().mapFromEntity(it),
        )
      )
    }
    if (countries.size > 1) {
      // ignoreCase is false, so names are compared case-sensitively.
      countries.sortWith { a, b -> a.account.name.compareTo(b.account.name, false) }
    }
    viewState.showCountries(countries)
  } catch (e: Exception) {
    if (e is CancellationException) throw e
    e.message
    LoggerHolder.logger?.logError("EvriVexPresenter", e)
    countries.clear()
    viewState.showCountries(countries)
  }
}
