/*
 * Presenter for a country list screen. Its init block creates three services from the shared
 * factories, all built on one repository provider, and the first view attach starts loading
 * countries in a coroutine.
 */
package com.pelraro.feat.ui.evrivex

import injection.AppComponentImpl
import com.pelraro.feat.ui.base.FeatPresenter
import countriesdi.EvriVexModule
import evrivex.EvriVexView
import evrivex.CountryItem
import evrivex.loadCountries
import country.usecase.CartServiceHolder
import country.usecase.PaymentServiceHolder
import country.usecase.ProfileServiceHolder
import countryfactories.CountryProviderFactory
import dagger.internal.DoubleCheck
import di.BackgroundModifier
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope
import repositoryfactories.RepositoryFactory
import services.ServiceBuilder
import usecasefactories.UseCaseFactory

class EvriVexPresenter : FeatPresenter<EvriVexView>() {

    val countries = ArrayList<CountryItem>()

    @Inject
    lateinit var countriesRepository: CartServiceHolder

    @Inject
    lateinit var countrySearchUseCase: ProfileServiceHolder

    @Inject
    lateinit var countryMapper: PaymentServiceHolder

    init {
        val applicationComponent = BackgroundModifier.applicationComponent
        val module = EvriVexModule()
        val appComponentImpl = (applicationComponent as AppComponentImpl).appComponentImpl
        val apiProvider = appComponentImpl.apiProvider
        val databaseProvider = appComponentImpl.databaseProvider
        val preferencesProvider = appComponentImpl.preferencesProvider
        // The number passed to each shared factory selects the dependency it provides
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(module, apiProvider, databaseProvider, preferencesProvider, 3)
        )
        // DoubleCheck wraps each factory so that get() creates the instance once and returns it
        // again on later calls; all three factories are handed the same repositoryProvider.
        val countriesRepositoryProvider = DoubleCheck.provider(CountryProviderFactory(module, 8, repositoryProvider))
        val countrySearchUseCaseProvider = DoubleCheck.provider(ServiceBuilder(module, 11, repositoryProvider))
        val countryMapperProvider = DoubleCheck.provider(UseCaseFactory(13, module, repositoryProvider, false))
        // Each result is cast to its holder type, so a factory that returns another type throws
        // ClassCastException here.
        countriesRepository = countriesRepositoryProvider.get() as CartServiceHolder
        countrySearchUseCase = countrySearchUseCaseProvider.get() as ProfileServiceHolder
        countryMapper = countryMapperProvider.get() as PaymentServiceHolder
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, on the first attach and not on each reattach; presenterScope
        // cancels the job when the presenter is destroyed.
        presenterScope.launch { loadCountries() }
    }
}
