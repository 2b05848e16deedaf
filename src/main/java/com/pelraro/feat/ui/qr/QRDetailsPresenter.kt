/*
 * Gives the QR details screen a customer API holder, built in the constructor from the application
 * component's API service. It goes through a cached repository provider and use case provider. The
 * presenter itself makes no view calls, and the cast to AppComponentImpl must hold when it is
 * created.
 */
package com.pelraro.feat.ui.qr

import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier
import app.customer.CheckedCustomerApiHolder
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import modules.PresenterModule
import providers.RepositoryFactory
import qrdialog.QrDetailsView
import usecases.UseCaseFactory

class QRDetailsPresenter : FeatPresenter<QrDetailsView>() {

    val qrUseCase: CheckedCustomerApiHolder

    init {
        val appComponent = BackgroundModifier.applicationComponent
        val module = PresenterModule()
        val apiService = (appComponent as AppComponentImpl).component.apiServiceProvider
        val customerRepository = DoubleCheck.provider(RepositoryFactory(module, 18, apiService))
        qrUseCase = DoubleCheck.provider(UseCaseFactory(module, 17, customerRepository)).get() as CheckedCustomerApiHolder
    }
}
