package app.splash

import app.service2.CountryServiceImpl
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier
import injection.AppComponentImpl
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * The splash screen's presenter in the version SplashFragment and LoadDataContinuation were
 * written for: on first attach (and on each retry from the fragment's dialogs) it checks the saved
 * country and customer place ([performLoadData]) and sends the view to the main screen or to
 * choosing a place. (com.pelraro.feat.ui.splash.SplashPresenter is another version of the splash,
 * built on regions and sessions the app's API does not have.)
 */
class SplashPresenter : FeatPresenter<SplashView>() {

    lateinit var getSelectedCountryUseCase: GetSelectedCountryUseCase
    lateinit var checkCustomerPlaceAvailabilityUseCase: CheckCustomerPlaceAvailabilityUseCase
    lateinit var getDefaultCustomerPlaceUseCase: GetDefaultCustomerPlaceUseCase
    lateinit var setCatalogIdAsCurrentUseCase: SetCatalogIdAsCurrentUseCase

    /** Nothing in the program provides this number; the presenter never asks for its dialog. */
    lateinit var getOfflineOrderPhoneNumberUseCase: GetOfflineOrderPhoneNumberUseCase

    init {
        val component = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent
        val places = component.customerPlaceServiceProvider.get()
        getSelectedCountryUseCase = GetSelectedCountryUseCase(
            CountryServiceImpl(
                component.featApiProvider.get(),
                component.featDatabaseProvider.get().countryDao(),
                component.preferencesProvider.get(),
            )
        )
        checkCustomerPlaceAvailabilityUseCase = CheckCustomerPlaceAvailabilityUseCase(places)
        getDefaultCustomerPlaceUseCase = GetDefaultCustomerPlaceUseCase(places)
        setCatalogIdAsCurrentUseCase = SetCatalogIdAsCurrentUseCase(component.orderStateProvider.get())
    }

    override fun onFirstViewAttach() {
        loadData()
    }

    fun loadData() {
        presenterScope.launch { performLoadData() }
    }
}
