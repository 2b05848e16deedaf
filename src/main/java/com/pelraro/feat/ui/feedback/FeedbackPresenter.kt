/*
 * Runs the feedback screen. At construction it builds its use cases by hand from the application
 * component's providers, each wrapped in DoubleCheck so it is created once per presenter. When the
 * view first attaches, it shows the form object. Then one coroutine fills that form's city, shows
 * the customer, and shows or hides the orders section. After that, initSdk sets the send button
 * from the form's validation. Attached photo URIs are kept in a list that updateAttachments turns
 * into view items.
 */
package com.pelraro.feat.ui.feedback

import android.net.Uri
import di.BackgroundModifier.applicationComponent
import attachments.AttachedPhotosItem
import attachments.LoadMoreItem
import city.GetSelectedCityUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import customer.GetCustomerUseCase
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import factories.DataSourceFactory
import factories.InteractorFactory
import factories.OrdersRepositoryFactory
import factories.OrdersUseCaseFactory
import factories.RepositoryFactory
import factories.StorageRepositoryFactory
import factories.UseCaseFactory
import feedbackdi.FeedbackModule
import feedbackdomain.GetFeedbackReasonsUseCase
import feedbackdomain.GetFeedbackTypesUseCase
import feedbackdomain.SendFeedbackUseCase
import feedbacktypes.FeedbackTypesFactory
import feedbackview.FeedbackView
import interactor.FeedbackInteractor
import kotlinx.coroutines.launch
import model.CustomerModel
import model.FeedbackForm
import moxy.presenterScope
import orderhistory.GetOrderHistoryUseCase
import orders.GetAllOrdersUseCase
import paging.PageRequest
import storage.FeedbackStorage

class FeedbackPresenter : FeatPresenter<FeedbackView>() {

    /**
     * The form instance given to the view in onFirstViewAttach; loadSelectedCity writes into it
     * and initSdk validates this same object.
     */
    val selectedCityHolder = FeedbackForm()

    lateinit var feedbackSender: SendFeedbackUseCase

    lateinit var feedbackInteractor: FeedbackInteractor

    lateinit var getSelectedCityUseCase: GetSelectedCityUseCase

    lateinit var getAllOrdersUseCase: GetAllOrdersUseCase

    lateinit var feedbackStorage: FeedbackStorage

    lateinit var getCustomerUseCase: GetCustomerUseCase

    /**
     * Photo URIs in the order they were added; the view only sees changes after updateAttachments
     * rebuilds the item list from it.
     */
    val attachedPhotos: ArrayList<Uri> = ArrayList()
    var isFirstLoad = false

    /**
     * The cast throws ClassCastException if applicationComponent is not an
     * ApplicationComponentImpl, so the presenter cannot be built then; providers are created
     * before the ones that take them as arguments.
     */
    init {
        val module = FeedbackModule(10)
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        // Memoized by DoubleCheck, so the send-feedback use case and the reasons data source below
        // share one repository instance.
        val feedbackRepositoryProvider =
            DoubleCheck.provider(RepositoryFactory(module, component.featApiProvider, 1))
        val sendFeedbackProvider =
            DoubleCheck.provider(UseCaseFactory(module, feedbackRepositoryProvider, 2))
        val feedbackReasonsProvider =
            DoubleCheck.provider(DataSourceFactory(module, feedbackRepositoryProvider, 1))
        val clientDataSourceProvider =
            DoubleCheck.provider(DataSourceFactory(module, component.clientApiProvider, 2))
        val feedbackInteractorProvider =
            DoubleCheck.provider(InteractorFactory(module, clientDataSourceProvider, 2))
        val feedbackTypesProvider = DoubleCheck.provider(FeedbackTypesFactory(module))
        // Shared by the selected-city interactor and the orders use case factory, so both see the
        // same city repository.
        val cityRepositoryProvider = DoubleCheck.provider(
            StorageRepositoryFactory(
                module,
                component.preferencesProvider,
                component.featDatabaseProvider,
                component.featApiProvider,
                7
            )
        )
        val selectedCityProvider =
            DoubleCheck.provider(InteractorFactory(module, cityRepositoryProvider, 1))
        // Shared by the orders use case factory and the feedback storage interactor.
        val clientRepositoryProvider =
            DoubleCheck.provider(RepositoryFactory(module, component.clientApiProvider, 0))
        val ordersRepositoryProvider = DoubleCheck.provider(
            OrdersRepositoryFactory(
                module,
                component.featApiProvider,
                component.featDatabaseProvider,
                component.preferencesProvider,
                3
            )
        )
        val ordersDataProvider = DoubleCheck.provider(
            OrdersUseCaseFactory(
                module,
                cityRepositoryProvider,
                component.featApiProvider,
                clientRepositoryProvider,
                ordersRepositoryProvider,
                1
            )
        )
        val allOrdersProvider = DoubleCheck.provider(UseCaseFactory(module, ordersDataProvider, 0))
        val feedbackStorageProvider =
            DoubleCheck.provider(InteractorFactory(module, clientRepositoryProvider, 0))
        val customerDataSourceProvider =
            DoubleCheck.provider(DataSourceFactory(module, component.featApiProvider, 0))
        val customerProvider =
            DoubleCheck.provider(RepositoryFactory(module, customerDataSourceProvider, 2))
        val orderHistoryProvider =
            DoubleCheck.provider(UseCaseFactory(module, ordersRepositoryProvider, 1))
        // Each get() builds its object now, during construction; a factory returning another type
        // makes the cast throw ClassCastException.
        feedbackSender = sendFeedbackProvider.get() as SendFeedbackUseCase
        feedbackReasonsProvider.get() as GetFeedbackReasonsUseCase
        feedbackInteractor = feedbackInteractorProvider.get() as FeedbackInteractor
        feedbackTypesProvider.get() as GetFeedbackTypesUseCase
        getSelectedCityUseCase = selectedCityProvider.get() as GetSelectedCityUseCase
        getAllOrdersUseCase = allOrdersProvider.get() as GetAllOrdersUseCase
        feedbackStorage = feedbackStorageProvider.get() as FeedbackStorage
        getCustomerUseCase = customerProvider.get() as GetCustomerUseCase
        orderHistoryProvider.get() as GetOrderHistoryUseCase
    }

    /**
     * Requests page 1 with limit 0 and uses only whether the returned list is empty: empty hides
     * the orders section, anything else shows it.
     */
    private suspend fun updateOrdersState() {
        val count = getAllOrdersUseCase.repository.getOrders(
            PageRequest(
                page = 1,
                limit = 0
            )
        )
        if (count.isEmpty()) viewState.hideOrders() else viewState.showOrders()
    }

    /**
     * An exception from execute ends the coroutine in onFirstViewAttach, so updateOrdersState does
     * not run.
     */
    private suspend fun loadCustomer() {
        val customer = getCustomerUseCase.execute()
        viewState.showCustomer(
            CustomerModel.from(customer)
        )
    }

    /**
     * Получение выбранного города.
     */
    private suspend fun loadSelectedCity() {
        val selectedCity = getSelectedCityUseCase.repository.getSelectedCity()
        // With no selected city, cityId is set to null, replacing any earlier value.
        selectedCityHolder.cityId = selectedCity?.id
    }

    /**
     * The form is shown before any loading, so the view has it at once; the three loads run one
     * after another in this order.
     */
    override fun onFirstViewAttach() {
        viewState.showFeedbackForm(selectedCityHolder)
        presenterScope.launch {
            loadSelectedCity()
            loadCustomer()
            updateOrdersState()
        }
        // Runs as soon as launch returns, without waiting for the loads, so validation sees the
        // form as it is at that moment.
        initSdk()
    }

    /**
     * For example, two photos give [AttachedPhotosItem, AttachedPhotosItem, LoadMoreItem]; an
     * empty list still yields a single LoadMoreItem.
     */
    fun updateAttachments() {
        val items = ArrayList<Any>(attachedPhotos.map { AttachedPhotosItem(it) })
        items.add(LoadMoreItem())
        viewState.showAttachments(items)
    }

    // Sending is enabled only while the form passes validation.
    fun initSdk() {
        // Any exception thrown by validate, of whatever type, disables sending.
        try {
            FeedbackForm.validate(selectedCityHolder)
            viewState.setSendEnabled(true)
        } catch (e: Exception) {
            viewState.setSendEnabled(false)
        }
    }
}
