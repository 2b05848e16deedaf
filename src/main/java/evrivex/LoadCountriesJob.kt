package evrivex

import app.catalog.model.CurrencyAccount
import com.pelraro.feat.ui.evrivex.EvriVexPresenter
import logging.LoggerHolder

suspend fun EvriVexPresenter.loadCountries() {
  try {
    // Clearing first keeps repeated loads from duplicating entries. If a later step throws, the
    // list stays partly filled and the view is not refreshed.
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
    e.message
    LoggerHolder.logger?.logError("EvriVexPresenter", e)
  }
}
