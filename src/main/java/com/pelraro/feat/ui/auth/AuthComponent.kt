package com.pelraro.feat.ui.auth

import app.remote.impl.AuthApiImpl
import app.remote.impl.LegalDocumentApiImpl
import app.service2.CountryServiceImpl
import auth.ApiHolder
import auth.CodeVerifier
import country.usecase.GetSelectedCountryCodeUseCase
import di.AppComponent
import di.AuthModule
import documents.GetLegalDocumentsUseCase
import injection.AppComponentImpl

/**
 * The sign-in presenter's subcomponent (AuthMainPresenter injects itself through
 * applicationComponent.authComponent(AuthModule())): one AuthApi over the backend and the stored
 * session serves the code request, the code check and the session read; the selected country and
 * the legal documents come from the country service and the saved place.
 */
class AuthComponent(private val component: app.di2.AppComponent) {

    fun inject(presenter: AuthMainPresenter) {
        val api = component.userRepositoryProvider.get()
        val auth = AuthApiImpl(api, component.sessionStateProvider.get())
        presenter.sessionStore = auth
        presenter.logInByPhoneNumberUseCase = CodeVerifier(auth)
        presenter.verifyPhoneNumberUseCase = ApiHolder(auth)
        presenter.getSelectedCountryCodeUseCase = GetSelectedCountryCodeUseCase(
            CountryServiceImpl(api, component.databaseProvider.get().countryDao(), component.preferencesProvider.get())
        )
        presenter.getLegalDocumentsUseCase = GetLegalDocumentsUseCase(LegalDocumentApiImpl(api), component.placesProvider.get())
    }
}

/** The sign-in subcomponent of the application component the Application holds. */
fun AppComponent.authComponent(module: AuthModule): AuthComponent =
    AuthComponent((this as AppComponentImpl).appComponent)
