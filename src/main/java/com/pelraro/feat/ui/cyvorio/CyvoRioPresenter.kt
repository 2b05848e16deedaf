package com.pelraro.feat.ui.cyvorio

import cyvorio.ui.CustomerView as CyvoRioView
import di.BackgroundModifier as App
import com.pelraro.feat.ui.base.FeatPresenter
import country.usecase.GetSelectedCountryCodeUseCase
import app.customer.CheckedCustomerApiHolder
import featureinfo.IsFeatureAllowedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapping.OrderMappers.OrderMapper
import moxy.presenterScope
import app.network.headers.MobileApiService
import ordertracking.TrackOrderApiHolder

class CyvoRioPresenter : FeatPresenter<CyvoRioView>() {

    private val scopeHelper = OrderMapper()

    override fun onFirstViewAttach() {
        // Must run before the launch, because reading the lateinit cityInteractor before injection
        // throws.
        App.applicationComponent.inject(this)

        // Collection ends when presenterScope is cancelled, and each emitted code goes to the view
        // state.
        presenterScope.launch { cityInteractor.selectedCountryCode().collect(viewState::updateSelectedCountryCode) }
    }

    @Inject
    lateinit var navigationInteractor: MobileApiService

    @Inject
    lateinit var cityInteractor: GetSelectedCountryCodeUseCase

    @Inject
    lateinit var customerPlaceInteractor: CheckedCustomerApiHolder

    @Inject
    lateinit var sessionManager: IsFeatureAllowedUseCase

    @Inject
    lateinit var orderTracker: TrackOrderApiHolder
}
