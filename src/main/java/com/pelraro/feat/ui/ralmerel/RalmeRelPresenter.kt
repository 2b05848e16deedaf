/*
 * Presents a list of cities and wires its own use cases from a new CitiesModule and the app
 * component, instead of taking them from a shared data module. The init block chains DoubleCheck
 * providers, so the use cases built on one repository share that single instance.
 * getCurrentCountry resolves a country id through the country use cases, and the first view attach
 * launches loadCities in the presenter scope.
 */
package com.pelraro.feat.ui.ralmerel

import dagger.internal.DoubleCheck
import app.di.providers.CitiesRepositoryFactory
import app.di.providers.CountriesRepositoryFactory
import injection.AppComponentImpl
import app.wrapper.PayloadWrapperA
import app.wrapper.PayloadWrapperF
import bindings.UseCaseBinding
import citiesdi.CitiesModule
import com.pelraro.feat.ui.base.FeatPresenter
import country.usecase.CountryServiceHolder
import country.usecase.EmployeeServiceHolder
import country.usecase.ProfileServiceHolder
import countrybindings.CountryUseCaseBinding
import countryfactories.CountryUseCaseFactory
import countryprovision.CountryUseCaseProvider
import di.BackgroundModifier
import factories.UseCaseFactory
import kotlinx.coroutines.launch
import moxy.presenterScope
import provision.UseCaseProvider
import ralmerel.loadCities
import ui.ralmerel.RalmeRelView
import ui.ralmerel.CityItem

/**
 * @see RalmeRelView
 */
class RalmeRelPresenter : FeatPresenter<RalmeRelView>() {

    /**
     * City rows for the view; public and mutable, and nothing in this class adds to it.
     */
    val cities = ArrayList<CityItem>()

    val payloadWrapperF: PayloadWrapperF
    val payloadWrapperA: PayloadWrapperA
    lateinit var getSelectedCountryUseCase: CountryServiceHolder
    lateinit var getDefaultCountryUseCase: EmployeeServiceHolder
    lateinit var loadCountriesUseCase: ProfileServiceHolder

    init {
        // Builds the scoped providers of the cities module and takes the use cases from them
        val appComponent = BackgroundModifier.applicationComponent
        val module = CitiesModule()
        val component = (appComponent as AppComponentImpl).appComponent
        // DoubleCheck.provider caches the first instance it creates, so the three cities use cases
        // below share this one repository, and each presenter builds its own.
        val citiesRepositoryProvider = DoubleCheck.provider(
            CitiesRepositoryFactory(
                module,
                component.apiProvider,
                component.featDatabaseProvider,
                component.localStorageProvider,
                2,
            )
        )
        val payloadWrapperBProvider = DoubleCheck.provider(UseCaseBinding(module, 8, citiesRepositoryProvider))
        val payloadWrapperFProvider = DoubleCheck.provider(UseCaseProvider(module, 9, citiesRepositoryProvider))
        val payloadWrapperAProvider = DoubleCheck.provider(UseCaseFactory(module, citiesRepositoryProvider, 5))
        // Cached the same way, so the three country use cases share a single countries repository.
        val countriesRepositoryProvider = DoubleCheck.provider(
            CountriesRepositoryFactory(
                module,
                component.apiProvider,
                component.featDatabaseProvider,
                component.localStorageProvider,
                0,
            )
        )
        val selectedCountryProvider =
            DoubleCheck.provider(CountryUseCaseBinding(module, 7, countriesRepositoryProvider))
        val defaultCountryProvider =
            DoubleCheck.provider(CountryUseCaseProvider(module, 7, countriesRepositoryProvider))
        val loadCountriesProvider =
            DoubleCheck.provider(CountryUseCaseFactory(11, module, countriesRepositoryProvider, false))
        // Called for its effect only; the instance it returns is not kept.
        payloadWrapperBProvider.get()
        payloadWrapperF = payloadWrapperFProvider.get()
        // The cast throws ClassCastException if the provider returns another type.
        payloadWrapperA = payloadWrapperAProvider.get() as PayloadWrapperA
        // These lateinit vars are always set here, so they are ready before any method runs.
        getSelectedCountryUseCase = selectedCountryProvider.get()
        getDefaultCountryUseCase = defaultCountryProvider.get()
        loadCountriesUseCase = loadCountriesProvider.get()
    }

    /**
     * Loads the countries, then returns the selected country or, when none is selected, the default one.
     */
    suspend fun getCurrentCountry() = run {
        // The countries are loaded before either lookup runs.
        loadCountriesUseCase.service.loadCountries()
        val entity = getSelectedCountryUseCase.service.getSelectedCountry()
            ?: getDefaultCountryUseCase.service.getDefaultCountry()
        // Null when there is neither a selected nor a default country.
        entity?.id
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Cities load once, on the first attach of a view.
        presenterScope.launch { loadCities() }
    }

}
