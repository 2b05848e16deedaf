package com.pelraro.feat.ui.timepicker

import injection.AppComponentImpl as ApplicationComponentImpl
import local.LocalDataFactory as FulfillmentRepositoryFactory
import storage.DatabaseFactory as OrderRepositoryFactory
import combined.CombinedFactory as OrderTimeRepositoryFactory
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.Injector
import di.BackgroundModifier
import kotlinx.coroutines.launch
import moxy.presenterScope
import ordertime.ReceivingOrderTimeUseCase
import ordertimefactories.OrderTimeUseCaseFactory
import clients.ClientFactory
import storagefactories.SettingsStorageFactory
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase as SettingsStorage
import app.timepicker.DateView
import app.timepicker.loadTimeIntervals

/**
 * Shows the available receiving intervals together with the saved fulfillment time slot and date.
 */
class OrderTimePickerPresenter : FeatPresenter<DateView>() {

    /**
     * Both fields are non-null vals assigned in init, so they are set before any lifecycle
     * callback runs.
     */
    val timeSlotRepository: SettingsStorage
    val timeSlotsUseCase: ReceivingOrderTimeUseCase

    // Builds the presenter's dependencies from the application component's providers.
    init {
        val component = BackgroundModifier.applicationComponent
        val module = Injector()
        val appComponent = (component as ApplicationComponentImpl).applicationComponentImpl
        val settingsStorageProvider = DoubleCheck.provider(
            SettingsStorageFactory(module, 12, appComponent.customerPlaceServiceProvider)
        )
        val orderRepositoryProvider = DoubleCheck.provider(
            OrderRepositoryFactory(
                module,
                appComponent.preferencesServiceProvider,
                appComponent.featDatabaseProvider,
                appComponent.apiServiceProvider,
                5
            )
        )
        val apiClientSourceProvider = DoubleCheck.provider(
            ClientFactory(module, appComponent.apiServiceProvider, appComponent.sessionStateProvider, 6)
        )
        val fulfillmentRepositoryProvider = DoubleCheck.provider(
            FulfillmentRepositoryFactory(
                module,
                appComponent.apiServiceProvider,
                appComponent.featDatabaseProvider,
                appComponent.preferencesServiceProvider,
                3
            )
        )
        // The order, api client and fulfillment providers must exist before this one, since it
        // takes all three.
        val orderTimeRepositoryProvider = DoubleCheck.provider(
            OrderTimeRepositoryFactory(
                module,
                orderRepositoryProvider,
                appComponent.apiServiceProvider,
                apiClientSourceProvider,
                fulfillmentRepositoryProvider,
                1
            )
        )
        val receivingOrderTimeUseCaseProvider = DoubleCheck.provider(
            OrderTimeUseCaseFactory(module, 10, orderTimeRepositoryProvider)
        )
        timeSlotRepository = settingsStorageProvider.get() as SettingsStorage
        timeSlotsUseCase = receivingOrderTimeUseCaseProvider.get() as ReceivingOrderTimeUseCase
    }

    override fun onFirstViewAttach() {
        // Keeps the base presenter's first-attach behaviour before loading.
        super.onFirstViewAttach()
        presenterScope.launch {
            loadTimeIntervals()
        }
    }
}
