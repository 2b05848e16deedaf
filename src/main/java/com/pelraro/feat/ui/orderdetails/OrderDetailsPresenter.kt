/*
 * Drives the order details screen. The init block wires its dependencies from the application
 * component, then onFirstViewAttach fetches the order, maps it to OrderDetailsModel and renders
 * it. A successful load subscribes the presenter to courier updates for the same orderId. Each
 * courier update refetches the order, renders it once if nothing was shown yet, and tells the view
 * whether the courier's location changed. Failures go through handleError, which drops the courier
 * subscription and shows either a plain error with the cached order or a retry dialog that
 * reloads.
 */
package com.pelraro.feat.ui.orderdetails

import analytics.AnalyticsTracker
import assembly.SourceFactory
import com.pelraro.feat.ui.base.FeatPresenter
import com.ub.sushivesla.app.R
import common.CommonUseCase
import common.ResourceProvider
import courier.CourierInfoUpdateListener
import courierentity.CourierInfoEntity
import courierusecase.SubscribeCourierInfoUpdateUseCase
import courierusecase.UnsubscribeCourierInfoUpdateUseCase
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import model.CourierInfoModel
import model.LocationModel
import model.ModalModel
import model.OrderDetailsModel
import model.OrderItemModel
import modules.DirectProviderFactory
import modules.DualProviderFactory
import modules.PairProviderFactory
import modules.QuadProviderFactory
import modules.SimpleProviderFactory
import modules.SingleProviderFactory
import modules.TripleProviderFactory
import moxy.presenterScope
import orderdetailsview.OrderDetailsView
import orderusecase.GetOrderDetailsUseCase
import reporting.Reporter
import routing.Navigator
import tracking.CourierUseCase
import wiring.ModuleProviderFactory

/**
 * orderId keys the order fetch as well as the courier subscribe and unsubscribe calls, so all of
 * them refer to the same order.
 */
class OrderDetailsPresenter(private val orderId: String) :
    FeatPresenter<OrderDetailsView>(), CourierInfoUpdateListener {

    /**
     * Every public lateinit dependency is assigned once in init, so all are set before any
     * lifecycle callback runs.
     */
    lateinit var getOrderDetailsUseCase: GetOrderDetailsUseCase

    lateinit var courierUseCase: CourierUseCase

    lateinit var commonUseCase: CommonUseCase

    lateinit var resourceProvider: ResourceProvider

    lateinit var courierTracker: SubscribeCourierInfoUpdateUseCase

    lateinit var unsubscribeCourierInfoUpdateUseCase: UnsubscribeCourierInfoUpdateUseCase

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var navigator: Navigator

    /**
     * Holds the last successfully mapped order and stays uninitialized until a fetch succeeds,
     * which is why handleError checks isInitialized before reading it.
     */
    private lateinit var orderDetails: OrderDetailsModel

    /**
     * Last courier location sent to the view as a move; because it starts as null, the first
     * update that carries a location counts as a move.
     */
    private var courierLocation: LocationModel? = null

    /**
     * Lets onCourierInfoUpdateSucceeded render the order only when neither a load nor an earlier
     * update has shown it.
     */
    private var detailsShown = false

    private val orderDetailsMapper = OrderDetailsModel.Mapper()

    private val courierInfoMapper = CourierInfoModel.Mapper()

    private val orderItemsMapper = OrderItemModel.Mapper()

    init {
        // Builds the screen's dependency graph and assigns the dependencies directly
        val component = applicationComponent
        val module = c0_2(10)
        // The cast throws ClassCastException if applicationComponent is any other implementation;
        // the inner componentImpl supplies the shared providers used below.
        val componentImpl = (component as ApplicationComponentImpl).applicationComponentImpl

        // DoubleCheck.provider caches the first instance it creates, so a provider passed to two
        // factories hands both of them the same object.
        val orderRemoteDataSourceProvider = DoubleCheck.provider(
            TripleProviderFactory(
                module,
                componentImpl.featApiProvider,
                componentImpl.featDatabaseProvider,
                componentImpl.remoteServiceProvider,
                5
            )
        )
        val orderServiceProvider = DoubleCheck.provider(
            PairProviderFactory(
                module,
                componentImpl.remoteServiceProvider,
                componentImpl.remoteConfigProvider,
                0
            )
        )
        val orderLocalDataSourceProvider = DoubleCheck.provider(
            SourceFactory(
                module,
                componentImpl.remoteServiceProvider,
                componentImpl.featDatabaseProvider,
                componentImpl.featApiProvider,
                8
            )
        )
        val orderRepositoryProvider = DoubleCheck.provider(
            QuadProviderFactory(
                module,
                orderRemoteDataSourceProvider,
                componentImpl.remoteServiceProvider,
                orderServiceProvider,
                orderLocalDataSourceProvider,
                1
            )
        )
        val getOrderDetailsUseCaseProvider =
            DoubleCheck.provider(SingleProviderFactory(module, orderRepositoryProvider, 1))
        val courierServiceProvider =
            DoubleCheck.provider(SimpleProviderFactory(module, componentImpl.remoteServiceProvider, 0))
        val courierUseCaseProvider = DoubleCheck.provider(
            PairProviderFactory(module, componentImpl.locationClientProvider, courierServiceProvider, 1)
        )
        val commonUseCaseProvider =
            DoubleCheck.provider(SingleProviderFactory(module, componentImpl.settingsStorageProvider, 0))
        val resourceProviderProvider =
            DoubleCheck.provider(DirectProviderFactory(module, componentImpl.settingsStorageProvider, 0))
        val courierTrackerProvider =
            DoubleCheck.provider(DirectProviderFactory(module, componentImpl.courierInfoUpdateManagerProvider, 1))
        val unsubscribeCourierInfoUpdateUseCaseProvider =
            DoubleCheck.provider(SimpleProviderFactory(module, componentImpl.courierInfoUpdateManagerProvider, 1))
        val analyticsTrackerProvider = DoubleCheck.provider(
            DualProviderFactory(module, componentImpl.analyticsClientProvider, componentImpl.eventLoggerProvider, 4)
        )
        // Reuses orderLocalDataSourceProvider, so the navigator and the order repository receive
        // the same cached local data source instance.
        val navigatorProvider =
            DoubleCheck.provider(ModuleProviderFactory(module, 9, orderLocalDataSourceProvider))

        // Each get() builds its part of the graph on first call; the casts throw if a factory
        // yields another type.
        getOrderDetailsUseCase = getOrderDetailsUseCaseProvider.get() as GetOrderDetailsUseCase
        courierUseCase = courierUseCaseProvider.get() as CourierUseCase
        commonUseCase = commonUseCaseProvider.get() as CommonUseCase
        resourceProvider = resourceProviderProvider.get() as ResourceProvider
        courierTracker = courierTrackerProvider.get() as SubscribeCourierInfoUpdateUseCase
        unsubscribeCourierInfoUpdateUseCase =
            unsubscribeCourierInfoUpdateUseCaseProvider.get() as UnsubscribeCourierInfoUpdateUseCase
        analyticsTracker = analyticsTrackerProvider.get() as AnalyticsTracker
        navigator = navigatorProvider.get() as Navigator
    }

    fun loadOrderDetails() {
        // Runs in presenterScope, so the coroutine is cancelled together with the presenter.
        presenterScope.launch {
            try {
                viewState.showProgress(true)
                val details = getOrderDetailsUseCase.repository.getOrderDetails(orderId)
                    .let(orderDetailsMapper::mapFromEntity)

                orderDetails = details
                viewState.renderOrderDetails(details, false)
                detailsShown = true
                // Subscribing only after a successful render keeps courier callbacks from starting
                // for an order that failed to load; callbacks arrive in
                // onCourierInfoUpdateSucceeded.
                courierTracker.repository.subscribe(orderId, this@OrderDetailsPresenter)
            } catch (ex: Exception) {
                // On the initial load isModal is false, which selects handleError's non-modal
                // branch: it shows the error and re-renders any cached order with isCached true.
                handleError(ex, isCached = true, isModal = false, shouldRetry = true)
            } finally {
                // Hides progress on success and failure alike, including after handleError has
                // already hidden it.
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Used as the retry action. It renders with false and reports failures through the retry
     * dialog.
     */
    private fun reloadOrderDetails() {
        presenterScope.launch {
            try {
                viewState.showProgress(true)
                val details = getOrderDetailsUseCase.repository.getOrderDetails(orderId)
                    .let(orderDetailsMapper::mapFromEntity)

                orderDetails = details
                viewState.renderOrderDetails(details, false)
                detailsShown = true
                courierTracker.repository.subscribe(orderId, this@OrderDetailsPresenter)
            } catch (ex: Exception) {
                // isModal true makes handleError offer a retry dialog whose action calls this
                // method again, so each failed retry offers another one.
                handleError(ex, isCached = false, isModal = true, shouldRetry = true)
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    override fun handleError(ex: Exception, isCached: Boolean, isModal: Boolean, shouldRetry: Boolean) {
        try {
            // Falls back to a localized unknown-error text when the exception has no message.
            val errorMessage = ex.message ?: application.getString(R.string.error_message_unknown)

            if (this::orderDetails.isInitialized) {
                // Redisplays the last good order before any error UI appears, so the screen keeps
                // its content behind the error.
                viewState.showOrderDetails(orderDetails, null, true)
            }

            // Drops the courier subscription on every handled error; a later successful reload
            // subscribes again.
            unsubscribeCourierInfoUpdateUseCase.repository.unsubscribe(orderId, this)

            // With the calls shown, loadOrderDetails lands in the second branch and
            // reloadOrderDetails in the first.
            when {
                shouldRetry && isModal -> {
                    errorMessage?.let { msg ->
                        val modalState = ModalModel(
                            application.getString(R.string.common_error),
                            msg,
                            R.drawable.img_modal_error
                        )
                        // The dialog's retry action starts a fresh reload coroutine.
                        viewState.showErrorWithRetry(modalState) { reloadOrderDetails() }
                    }
                }
                shouldRetry && !isModal -> {
                    errorMessage?.let { msg ->
                        val modalState = ModalModel(
                            application.getString(R.string.common_error),
                            msg,
                            R.drawable.img_modal_error
                        )
                        viewState.showError(modalState)
                    }

                    // Re-renders the cached order with the caller's isCached flag, which is true
                    // for the initial load.
                    if (this::orderDetails.isInitialized) viewState.renderOrderDetails(orderDetails, isCached)
                }
                else -> {
                    reloadOrderDetails()
                }
            }
        } catch (ex: Exception) {
            ex.message
            // Errors raised while showing the error are logged rather than rethrown, since this
            // method already runs inside the callers' catch blocks.
            Reporter.errorLogger?.log("OrderDetailsPresenter", ex)
        } finally {
            viewState.showProgress(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops courier callbacks once the presenter is destroyed; unsubscribe is called even if
        // the load never subscribed.
        unsubscribeCourierInfoUpdateUseCase.repository.unsubscribe(orderId, this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Fetches only on the first attach; for later attaches the view state replays earlier
        // commands instead of triggering a new fetch.
        loadOrderDetails()
    }

    override fun onCourierInfoUpdateSucceeded(courierInfo: CourierInfoEntity) {
        presenterScope.launch {
            try {
                // Every courier update refetches the order and replaces orderDetails, so the copy
                // handleError shows follows the latest fetch.
                val details = getOrderDetailsUseCase.repository.getOrderDetails(orderId)
                    .let(orderDetailsMapper::mapFromEntity)
                    .also { orderDetails = it }

                val courierInfoModel = courierInfoMapper.mapFromEntity(courierInfo)
                val courier = courierInfoModel.courier

                if (!detailsShown) {
                    viewState.showOrderDetails(details, null, true)
                    detailsShown = true
                }

                // The courier moved if either coordinate differs from the last known location
                val isNeedMoveToNewPoint = !(courierLocation?.latitude == courier.location?.latitude &&
                    courierLocation?.longitude == courier.location?.longitude)

                // Example: with courierLocation null and an update at latitude 55.75, longitude
                // 37.61, the values differ, so the location is stored and showCourierInfo gets
                // true, while an identical next update gets false; if both locations are null they
                // compare equal and no move is shown.
                return@launch when {
                    !isNeedMoveToNewPoint -> viewState.showCourierInfo(courierInfoModel, false)
                    else -> {
                        courierLocation = courier.location
                        viewState.showCourierInfo(courierInfoModel, true)
                    }
                }
            } catch (ex: Exception) {
                // Failures during an update are only logged; unlike the load paths, they neither
                // unsubscribe nor show an error.
                ex.message
                Reporter.errorLogger?.log("OrderDetailsPresenter", ex)
            } finally {
                viewState.showProgress(false)
            }
        }
    }
}
