/*
 * Loads country codes once the first view attaches and shows them, optionally narrowed by a name
 * query. onFirstViewAttach builds the holders by hand from the application component, then
 * collects the country-code flow in presenterScope, mapping each batch into the shared countries
 * list and re-sending the whole list to the view. filterCountries reads that same list, so it
 * shows only what has arrived so far.
 */
package com.pelraro.feat.ui.auth.countrycode

import injection.AppComponentImpl
import com.pelraro.feat.model.CountryCodeViewModel
import com.pelraro.feat.ui.base.FeatPresenter
import auth.countrycode.ui.CountriesCodesView
import auth.countrycode.ui.CountryItem
import dagger.internal.DoubleCheck
import holders.ServiceHolderFactory
import di.BackgroundModifier as Injector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.LoggerHolder
import moxy.presenterScope
import presentation.PresentationModule
import repositories.RepositoryFactory
import country.usecase.BonusServiceHolder
import country.usecase.getCountryCodes
import country.usecase.OrderServiceHolder
import usecases.UseCaseFactory

class AuthCountryCodePresenter : FeatPresenter<CountriesCodesView>() {

    /**
     * onFirstViewAttach assigns both holders; reading either lateinit property before then throws.
     */
    @Inject
    lateinit var settingsRepository: OrderServiceHolder
    @Inject
    lateinit var countryCodeRepository: BonusServiceHolder

    private val countryMapper = CountryCodeViewModel.Mapper()

    /**
     * Accumulates every mapped batch the flow emits; filterCountries reads from it.
     */
    private val countries = mutableListOf<CountryItem>()

    override fun onFirstViewAttach() {
        // Wires the presenter's dependencies from the application component
        val applicationComponent = Injector.applicationComponent
        val module = PresentationModule()
        val component = (applicationComponent as AppComponentImpl).componentImpl
        // DoubleCheck makes the repository be created once and shared by both holder factories
        // below.
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(
                module,
                component.apiClientProvider,
                component.databaseProvider,
                component.preferencesProvider,
                3
            )
        )
        val settingsProvider = DoubleCheck.provider(ServiceHolderFactory(module, 8, repositoryProvider))
        val countryCodeProvider = DoubleCheck.provider(UseCaseFactory(module, 9, repositoryProvider))
        settingsRepository = settingsProvider.get() as OrderServiceHolder
        countryCodeRepository = countryCodeProvider.get() as BonusServiceHolder
        presenterScope.launch {
            // Exceptions are logged and the flow then ends quietly; other Throwables, such as
            // Errors, are rethrown.
            countryCodeRepository.getCountryCodes().catch {
                if (it is Exception) LoggerHolder.logger?.logError("AuthCountryCodePresenter", it) else throw it
            }.collect { countriesCodes ->
                countries.addAll(countriesCodes.map(countryMapper::map))
                // An empty query shows the full list, re-sent after every batch.
                filterCountries("")
            }
        }
    }

    fun filterCountries(query: String) {
        if (query.isBlank()) {
            viewState.showCountryCodes(countries)
        } else {
            val filtered = countries.filter {
                // Case-insensitive substring match on the name in the default locale: query "UK"
                // matches "Ukraine".
                it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
            viewState.showCountryCodes(filtered)
        }
    }
}
