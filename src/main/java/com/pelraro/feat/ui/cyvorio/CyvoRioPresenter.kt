package com.pelraro.feat.ui.cyvorio

import cyvorio.ui.CustomerView as CyvoRioView
import auth.ApiHolder
import cyvorio.ui.openOrderDetailsCoroutine
import cyvorio.ui.selectedCountryCodeCoroutine
import cyvorio.ui.trackSuccessfulLoginEventCoroutine
import di.BackgroundModifier as App
import com.pelraro.feat.ui.base.FeatPresenter
import country.usecase.GetSelectedCountryCodeUseCase
import app.customer.CheckedCustomerApiHolder
import featureinfo.IsFeatureAllowedUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.catalog.model.Order.OrderMapper
import moxy.presenterScope
import app.network.headers.MobileApiService
import ordertracking.TrackOrderApiHolder

class CyvoRioPresenter : FeatPresenter<CyvoRioView>() {

    val scopeHelper = OrderMapper()

    override fun onFirstViewAttach() {
        // Must run before the launch, because reading the lateinit use cases before injection
        // throws.
        App.applicationComponent.inject(this)

        // Signed in: the profile; otherwise sign-in, with the selected country's phone format.
        presenterScope.launch { selectedCountryCodeCoroutine() }
    }

    /** Opens order [orderId]: its review when it is on the way and the courier feature is on. */
    fun openOrderDetails(orderId: String) {
        presenterScope.launch { openOrderDetailsCoroutine(orderId) }
    }

    /** Records the sign-in of the customer now shown. */
    fun trackSuccessfulLoginEvent() {
        presenterScope.launch { trackSuccessfulLoginEventCoroutine() }
    }

    @Inject
    lateinit var navigationInteractor: MobileApiService

    @Inject
    lateinit var getSelectedCountryCodeUseCase: GetSelectedCountryCodeUseCase

    @Inject
    lateinit var getCustomerUseCase: CheckedCustomerApiHolder

    @Inject
    lateinit var isFeatureAllowedUseCase: IsFeatureAllowedUseCase

    @Inject
    lateinit var getOrderDetailsUseCase: TrackOrderApiHolder

    @Inject
    lateinit var checkCustomerIsLoggedInUseCase: ApiHolder
}
