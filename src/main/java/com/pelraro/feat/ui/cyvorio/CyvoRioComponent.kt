/*
 * Fills the account presenter's dependencies by hand from the concrete application component. It
 * takes the backend API, session, database and preferences from their providers and builds the
 * services on them. One country service is shared by the country-code use case and the order API.
 */
package com.pelraro.feat.ui.cyvorio

import app.customer.CheckedCustomerApiHolder
import app.remote.impl.AuthApiImpl
import app.remote.impl.CustomerApiImpl
import app.remote.impl.OrderApiImpl
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import auth.ApiHolder
import country.usecase.GetSelectedCountryCodeUseCase
import di.AppComponent
import featureinfo.IsFeatureAllowedUseCase
import injection.AppComponentImpl
import ordertracking.TrackOrderApiHolder

/**
 * Injects the account tab's presenter (App.applicationComponent.inject(this)) from the
 * application component the Application holds: the backend API, the stored session, the country,
 * city and place services and the features info.
 */
fun AppComponent.inject(presenter: CyvoRioPresenter) {
    // Any AppComponent other than AppComponentImpl fails here with a ClassCastException.
    val component = (this as AppComponentImpl).appComponent
    val api = component.userRepositoryProvider.get()
    // This one auth instance serves both the order API and the logged-in check, so both read the
    // same session.
    val auth = AuthApiImpl(api, component.sessionStateProvider.get())
    val database = component.databaseProvider.get()
    val preferences = component.preferencesProvider.get()
    val countryService = CountryServiceImpl(api, database.countryDao(), preferences)
    presenter.navigationInteractor = api
    presenter.getSelectedCountryCodeUseCase = GetSelectedCountryCodeUseCase(countryService)
    presenter.getCustomerUseCase = CheckedCustomerApiHolder(CustomerApiImpl(api))
    presenter.isFeatureAllowedUseCase = IsFeatureAllowedUseCase(
        component.featuresInfoServiceProvider.get(), component.customerPlaceServiceProvider.get()
    )
    presenter.getOrderDetailsUseCase = TrackOrderApiHolder(
        OrderApiImpl(CityServiceImpl(api, database.cityDao(), preferences), api, auth, countryService)
    )
    presenter.checkCustomerIsLoggedInUseCase = ApiHolder(auth)
}
