package com.pelraro.feat.ui.timepicker

import injection.AppComponentImpl as ApplicationComponentImpl
import bindings.FulfillmentRepositoryFactory
import bindings.OrderRepositoryFactory
import bindings.OrderTimeRepositoryFactory
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.Injector
import di.BackgroundModifier
import kotlinx.coroutines.launch
import moxy.presenterScope
import ordertime.ReceivingOrderTimeUseCase
import ordertimefactories.OrderTimeUseCaseFactory
import servicefactories.ServiceUseCaseFactory
import storagefactories.SettingsStorageFactory
import storages.SettingsStorage
import app.timepicker.DateView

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
            ServiceUseCaseFactory(module, 13, appComponent.apiClientProvider)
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
            val intervalTimeAvailable = timeSlotsUseCase.getIntervalTimeEnableReceive()
            // Settings may be null, in which case a null time slot and date reach the view.
            val settings = timeSlotRepository.getFulfillmentSettings()
            // The picker is shown before the parameters, so both use the same interval and slot
            // values.
            viewState.showTimePicker(intervalTimeAvailable,settings?.timeSlot)
            viewState.showParameters(settings?.timeSlot,settings?.date)
        }
    }
}
