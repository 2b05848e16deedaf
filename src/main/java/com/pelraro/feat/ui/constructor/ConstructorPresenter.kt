package com.pelraro.feat.ui.constructor

import app.catalog.model.CurrencyAccount
import injection.AppComponentImpl
import app.di2.DataModule
import app.group.loading.GroupLoaderRetry
import com.pelraro.feat.ui.base.FeatPresenter
import constructordi.ConstructorModule
import country.usecase.CountryServiceHolder
import di.BackgroundModifier
import di.dataModule
import kotlinx.coroutines.launch
import app.errors.EmptyResultException
import logging.LoggerHolder
import moxy.presenterScope
import stats.StatsUseCase
import ui.constructorsheet.ConstructorView

class ConstructorPresenter(
    private val constructorId: String,
) : FeatPresenter<ConstructorView>() {
    private var currencyAccount: CurrencyAccount? = null
    private val stateBuilder = CurrencyAccount.CurrencyAccountMapper()

    private val statsUseCase: StatsUseCase
    private val groupLoaderRetry: GroupLoaderRetry
    private val countryServiceHolder: CountryServiceHolder

    init {
        // The data module is created once and shared until this presenter is destroyed
        if (BackgroundModifier.dataModule == null) {
            val appComponent = BackgroundModifier.applicationComponent
            val module = ConstructorModule()
            BackgroundModifier.dataModule = DataModule((appComponent as AppComponentImpl).appComponent, module)
        }
        // Read back from the shared field, so a module made by another presenter is reused here.
        val dataModule = BackgroundModifier.dataModule
            ?: throw IllegalStateException("${BackgroundModifier.dataModule} is not initialized")
        statsUseCase = dataModule.statsProvider.get()
        groupLoaderRetry = dataModule.mapperProvider.get()
        countryServiceHolder = dataModule.syncProvider.get()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Cancelled together with presenterScope when the presenter is destroyed.
        presenterScope.launch { loadSheetData() }
    }

    /**
     * Loads the constructor of this sheet from the nomenclature API for the catalog shown, stores
     * it as the product being built, reads the selected country's currency, then shows the first
     * group page in it. A failure is logged and the sheet stays empty.
     */
    private suspend fun loadSheetData() {
        try {
            val catalogId = statsUseCase.catalogService.title ?: throw EmptyResultException()
            val constructor = statsUseCase.nomenclatureApi.fetchPreferences(constructorId, catalogId)
            groupLoaderRetry.source.update(constructor)
            currencyAccount = countryServiceHolder.service.getSelectedCountry()?.let { stateBuilder.mapFromEntity(it) }
            viewState.showGroupSelector(currencyAccount)
        } catch (e: Exception) {
            LoggerHolder.logger?.logError("ConstructorPresenter", e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared module makes the next presenter built after this one create a fresh
        // module. ConstructorSelectPresenter reuses the stored module until then.
        BackgroundModifier.dataModule = null
    }

}
