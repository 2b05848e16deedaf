/*
 * Drives the splash screen. It loads cities, checks for an update event, then settles the region,
 * applies its config, tags analytics and opens a session whose response decides the next screen.
 * The init block wires every dependency from the application component's providers, so all
 * lateinit fields are set before onFirstViewAttach calls start. start and loadData each launch
 * their own coroutine in presenterScope, and loadData is launched only from start, once cities
 * have loaded and no update event came back. Each failure is logged, and several are also shown to
 * the view as an error.
 */
package com.pelraro.feat.ui.splash

import analytics.AnalyticsTracker
import analyticsfactories.AnalyticsTrackerFactory
import injection.AppComponentImpl as ApplicationComponentImpl
import bindings.CitiesRepositoryFactory
import bindings.ConfigRepositoryFactory
import bindings.DataStorageFactory
import bindings.DataUseCaseFactory
import citiesusecases.GetCitiesUseCase
import citiesusecases.LoadCitiesUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import configfactories.ConfigUseCaseFactory
import configusecases.ConfigUseCase
import dagger.internal.DoubleCheck
import app.di.ErrorMapper
import di.BackgroundModifier as Injector
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.catalog.model.ErrorMessage
import moxy.presenterScope
import regions.RegionRepository
import servicefactories.ServiceUseCaseFactory
import splashdi.SplashModule
import splashscreen.SplashView
import storagefactories.SettingsStorageFactory
import storages.SessionStorage
import storages.SettingsStorage
import updateusecases.GetUpdateEventUseCase
import usecasefactories.UseCaseProviderFactory

class SplashPresenter : FeatPresenter<SplashView>() {

    /**
     * Assigned in init and never reassigned, so the coroutines in start and loadData always find
     * them set.
     */
    lateinit var loadCitiesUseCase: LoadCitiesUseCase
    lateinit var settingsStorage: SettingsStorage
    lateinit var regionRepository: RegionRepository
    lateinit var sessionStorage: SessionStorage
    lateinit var getUpdateEventUseCase: GetUpdateEventUseCase
    lateinit var configUseCase: ConfigUseCase
    lateinit var analyticsTracker: AnalyticsTracker

    // Builds the presenter's dependencies from the application component's providers.
    init {
        // The cast to ApplicationComponentImpl gives the presenter direct access to the
        // component's providers; if the component is of another type, the cast throws and the
        // presenter cannot be constructed.
        val component = Injector.applicationComponent
        val module = SplashModule()
        val appComponent = (component as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck.provider makes the factory create its instance on the first get() and return
        // that same instance afterwards. Both cities use-case providers below wrap this one
        // provider, so they share one repository.
        val citiesRepositoryProvider = DoubleCheck.provider(
            CitiesRepositoryFactory(
                module,
                appComponent.preferencesServiceProvider,
                appComponent.featDatabaseProvider,
                appComponent.apiServiceProvider,
                1
            )
        )
        val loadCitiesUseCaseProvider = DoubleCheck.provider(UseCaseProviderFactory(module, citiesRepositoryProvider, 14))
        val getCitiesUseCaseProvider = DoubleCheck.provider(DataUseCaseFactory(module, citiesRepositoryProvider, 0))
        val settingsStorageProvider = DoubleCheck.provider(
            SettingsStorageFactory(module, 19, appComponent.customerPlaceServiceProvider)
        )
        val regionRepositoryProvider = DoubleCheck.provider(
            DataStorageFactory(module, appComponent.regionDataSourceProvider, 1)
        )
        val sessionStorageProvider = DoubleCheck.provider(
            DataStorageFactory(module, appComponent.customerPlaceServiceProvider, 0)
        )
        val getUpdateEventUseCaseProvider = DoubleCheck.provider(
            ServiceUseCaseFactory(module, 19, appComponent.updateEventServiceProvider)
        )
        val configRepositoryProvider = DoubleCheck.provider(
            ConfigRepositoryFactory(
                module,
                appComponent.preferencesServiceProvider,
                appComponent.featDatabaseProvider,
                appComponent.apiServiceProvider,
                4
            )
        )
        val configUseCaseProvider = DoubleCheck.provider(ConfigUseCaseFactory(22, module, configRepositoryProvider, false))
        val preferencesRepositoryProvider = DoubleCheck.provider(
            DataUseCaseFactory(module, appComponent.preferencesServiceProvider, 1)
        )
        val analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory(module, 18, preferencesRepositoryProvider))
        // Each get() builds its object here, during construction, and the cast narrows the
        // provider's result to the field's type.
        loadCitiesUseCase = loadCitiesUseCaseProvider.get() as LoadCitiesUseCase
        // The instance is created but not kept.
        getCitiesUseCaseProvider.get() as GetCitiesUseCase
        settingsStorage = settingsStorageProvider.get() as SettingsStorage
        regionRepository = regionRepositoryProvider.get() as RegionRepository
        sessionStorage = sessionStorageProvider.get() as SessionStorage
        getUpdateEventUseCase = getUpdateEventUseCaseProvider.get() as GetUpdateEventUseCase
        configUseCase = configUseCaseProvider.get() as ConfigUseCase
        analyticsTracker = analyticsTrackerProvider.get() as AnalyticsTracker
    }

    /**
     * The order matters: the update check runs only after loadCities returns. Any exception from
     * either call is mapped by ErrorMapper; a code of NO_CONNECTION gets the no-connection screen,
     * and any other code shows the mapped text and extra.
     */
    fun start() {
        presenterScope.launch {
            try {
                loadCitiesUseCase.citiesRepository.loadCities()
                val updateEvent = getUpdateEventUseCase.updateEventService.getUpdateEvent()
                if (updateEvent != null) {
                    viewState.showUpdateEvent(updateEvent.details)
                    // An update event ends the flow here, so loadData is not called.
                    return@launch
                }
            } catch (error: Exception) {
                val errorMessage = ErrorMapper.mapToFailure(error)
                if (errorMessage.code == "NO_CONNECTION") {
                    viewState.showNoConnection()
                } else {
                    viewState.showError(
                        ErrorMessage(
                            errorMessage.text,
                            errorMessage.extra
                        )
                    )
                }
                error.message
                LoggerHolder.logger?.logError("SplashPresenter", error)
                return@launch
            }
            // Reached only when both calls returned normally and no update event came back.
            loadData()
        }
    }

    /**
     * Runs in a new coroutine of its own, where the region, config, analytics and session steps
     * happen strictly one after another.
     */
    private fun loadData() {
        presenterScope.launch {
            var selectedRegionId = settingsStorage.getRegionId()
            // A stored id of 0 counts as no region chosen. The repository's value is then saved
            // and read back, so if it supplies 7, every step below uses 7.
            if (selectedRegionId == 0L) {
                settingsStorage.saveRegionId(regionRepository.saveRegionId())
                // The stored id is the one the config, the analytics and the session go on with.
                selectedRegionId = settingsStorage.getRegionId()
            }
            // A config failure is logged and shown only when the selected region equals the
            // repository's current id; otherwise it is ignored and the launch goes on.
            try {
                configUseCase.handleRegionConfig(selectedRegionId)
            } catch (e: Exception) {
                if (selectedRegionId == regionRepository.getRegionId()) {
                    e.message
                    LoggerHolder.logger?.logError("SplashPresenter", e)
                    // The title is the exception's simple class name, with a newline and the
                    // localized message added only when message is null. For example, an
                    // IOException with message "timeout" gives text "timeout" and title
                    // "IOException".
                    viewState.showError(ErrorMessage(text = e.message ?: e.localizedMessage ?: "", title = (e.javaClass.simpleName + (if (e.message != null) "" else "\n" + e.localizedMessage))))
                }
            }
            // Analytics errors are only logged and never stop the launch.
            try {
                analyticsTracker.setLanguage()
                analyticsTracker.setRegion()
            } catch (e: Exception) {
                e.message
                LoggerHolder.logger?.logError("SplashPresenter", e)
            }
            // When the selected region differs from the repository's id, no session is created and
            // the coroutine ends without sending the view anywhere.
            if (selectedRegionId == regionRepository.getRegionId()) {
                try {
                    val sessionsResponse = sessionStorage.createSession()
                    // Only a non-null, non-empty error list blocks the launch. A null list or an
                    // empty one makes the comparison false, so both fall through to the checks
                    // below.
                    if (sessionsResponse.errors?.isEmpty() == false) {
                        viewState.showLaunchBlockError(sessionsResponse.errors)
                    } else {
                        // Maintenance is checked before launchBlock, so a response carrying both
                        // shows maintenance; with neither, the home screen opens.
                        when {
                            sessionsResponse.maintenance != null -> viewState.showLaunchMaintenance(sessionsResponse.maintenance)
                            sessionsResponse.launchBlock != null -> viewState.showLaunchBlock(sessionsResponse.launchBlock)
                            else -> viewState.openHomeScreen()
                        }
                    }
                } catch (error: Exception) {
                    error.message
                    LoggerHolder.logger?.logError("SplashPresenter", error)
                    // Uses the same text and title rule as the config error above, with the
                    // arguments passed by position.
                    viewState.showError(ErrorMessage(error.message ?: error.localizedMessage ?: "", error.javaClass.simpleName + (if (error.message == null) "\n${error.localizedMessage}" else "")))
                }
            }
        }
    }

    /**
     * Moxy calls this on the first view attach, so the splash flow starts from here.
     */
    override fun onFirstViewAttach() {
        start()
    }
}
