/*
 * Builds the promo-code screen's dependencies when the presenter is constructed and keeps two
 * results. These are the use case that sets the ordering promocode and a UserHolder taken from the
 * order storage. Storage, client and local-data providers are merged into one combined provider,
 * which both ordering factories share.
 */
package com.pelraro.feat.ui.promocode

import clients.ClientFactory
import com.pelraro.feat.ui.base.FeatPresenter
import assembly.QuadFactory as CombinedFactory
import di.BackgroundModifier
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import factories.InteractorFactory
import storage.DatabaseFactory as LocalDataFactory
import local.OrderingFactory
import modules.PresenterModule
import orders.OrderFactory
import app.state.holders.OrderingValidationUseCase
import app.state.holders.SetOrderingPromocodeUseCase
import app.state.holders.UserHolder
import ui.promocode.PromoCodeView
import storage.DatabaseFactory

class PromoCodePresenter : FeatPresenter<PromoCodeView>() {

    /**
     * Both fields are val and set in init, so they exist as soon as the presenter is constructed.
     */
    val promoCodeUseCase: SetOrderingPromocodeUseCase
    val promoCodeSource: UserHolder

    init {
        // Builds this screen's dependencies on top of the application component
        val appComponent = BackgroundModifier.applicationComponent
        val module = PresenterModule()
        // The application component must be an AppComponentImpl; any other type throws
        // ClassCastException while the presenter is being created.
        val component = (appComponent as AppComponentImpl).component
        val promoCodeStorage = DoubleCheck.provider(
            DatabaseFactory(
                module,
                component.settingsProvider,
                component.featDatabaseProvider,
                component.apiServiceProvider,
                8
            )
        )
        val client = DoubleCheck.provider(
            ClientFactory(module, component.apiServiceProvider, component.sessionStateProvider, 6)
        )
        // LocalDataFactory is the same storage.DatabaseFactory class imported under a second name,
        // here given its arguments in a different order.
        val localData = DoubleCheck.provider(
            LocalDataFactory(
                module,
                component.apiServiceProvider,
                component.featDatabaseProvider,
                component.settingsProvider,
                3
            )
        )
        // DoubleCheck makes the validation and promo-code factories below receive one shared
        // combined instance.
        val combined = DoubleCheck.provider(
            CombinedFactory(module, promoCodeStorage, component.apiServiceProvider, client, localData, 3)
        )
        val validationProvider = DoubleCheck.provider(OrderFactory(module, component.orderStorageProvider, combined, 6))
        val promoCodeUseCaseProvider = DoubleCheck.provider(OrderingFactory(module, component.orderStorageProvider, combined, 5))
        val promoCodeSourceProvider = DoubleCheck.provider(InteractorFactory(module, 18, component.orderStorageProvider))
        val validationUseCase = validationProvider.get() as OrderingValidationUseCase
        promoCodeUseCase = promoCodeUseCaseProvider.get() as SetOrderingPromocodeUseCase
        promoCodeSource = promoCodeSourceProvider.get() as UserHolder
    }
}
