/*
 * Hosts the order review screen. It builds its own dependency graph on attach, then renders a
 * Compose screen bound to the order details view model, and starts or stops a feature map with the
 * fragment when the courier flag is set. onAttach must run first, because it fills the two
 * lateinit factories that the viewModels delegates read on first access. onCreateView then needs
 * the order id argument, creates the map and the marker bitmaps, and starts loading the order.
 * Screen actions go into the view model or into small action objects that take this fragment, and
 * onDestroy unsubscribes the order's updates.
 */
package app.orderreview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.catalog.model.ErrorMessage as AlertMessage
import app.common.CommonUtils
import app.common.DrawableUtils
import app.common.RecomposeScopeKt as OrderReviewModule
import app.common.PermissionRequester
import app.di.EntryPointListener
import app.di.ErrorMapper
import app.di.providers.ApiAudioProvider
import app.di.providers.CartProvider
import app.di.providers.ContextFeedbackProvider
import app.di.providers.ContextOrderProvider
import app.di.providers.DatabaseServicesFactory
import factories.DataSourceFactory as Environment2
import app.di.providers.Export
import assembly.QuadFactory as LazyServiceProvider
import app.di.providers.Media
import app.di.providers.Stores
import injection.AppComponentImpl
import factories.PairFactory as FeatureAudioFactory
import dagger.internal.InstanceFactory as ChecksumFactoryProvider
import maps.FeatureMap
import maps.MapControllerFactory
import app.preferences.AppPreferencesFactory
import logging.LoggerHolder
import app.service.ServiceFactory
import app.ui.base.AppBaseFragment
import app.wave.LanguageProvider
import app.wave.ReviewFieldDependencies
import app.wave.ReviewFieldFactory
import app.wave.ReviewFieldViewModel
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import dagger.internal.DoubleCheck
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderReviewFragment : AppBaseFragment() {

    private val screenTag = "OrderReviewFragment"
    override val fragmentTag: String get() = screenTag

    /**
     * Implemented by the host; CloseAfterBackAction calls onBackRequested right after it
     * dispatches the back press.
     */
    interface OrderReviewListener {
        fun onBackRequested()
    }

    /**
     * Set in onAttach, and it must be set before orderDetailsViewModel is first read, because the
     * delegate's factory lambda calls create() on it.
     */
    lateinit var orderDetailsFactory: OrderViewModelFactory.Creator
    /**
     * The viewModels delegate keeps the instance in the fragment's ViewModelStore, so the factory
     * is used only when no stored view model exists yet.
     */
    val orderDetailsViewModel: OrderDetailsViewModel by viewModels { orderDetailsFactory.create() }

    /** The view model as the map content reads it (getViewModel()). */
    val viewModel get() = orderDetailsViewModel

    lateinit var reviewFieldFactory: ReviewFieldFactory.Creator
    /**
     * The Lazy itself is exposed rather than its value, so the view model is created only when
     * something reads value, through reviewFieldFactory.
     */
    @JvmField val reviewFieldViewModelLazy = viewModels<ReviewFieldViewModel> { reviewFieldFactory.create() }

    @JvmField val navigator = PermissionRequester(this)

    /**
     * Optional; when it is null, CloseAfterBackAction still performs the back press but notifies
     * no one.
     */
    var listener: OrderReviewListener? = null

    /**
     * Created in onCreateView, which runs before onStart, so the guarded onStart and onStop calls
     * find it set.
     */
    lateinit var featMap: FeatureMap
    /**
     * The three marker images are decoded from drawables in onCreateView and stay null until then.
     */
    @JvmField var userMarkerBitmap: Bitmap? = null
    @JvmField var courierBitmap: Bitmap? = null
    @JvmField var restaurantBitmap: Bitmap? = null

    /**
     * Never assigned in this class; they stay null unless set through these public fields.
     */
    @JvmField var userMarker: FeatureMap.Marker? = null
    @JvmField var courierMarker: FeatureMap.Marker? = null
    @JvmField var restaurantMarker: FeatureMap.Marker? = null

    /**
     * Resolves both view model factories before calling super.onAttach, since the view model
     * delegates depend on them.
     */
    override fun onAttach(context: Context) {

        // Fails at once, with the same exception type a lateinit read would throw, when the
        // application graph has not been set up.
        val applicationComponent = di.BackgroundModifier.applicationComponent
            ?: throw UninitializedPropertyAccessException("lateinit property applicationComponent has not been initialized")

        // Builds the screen's dependency graph by hand and takes both view model factories from it
        val module = OrderReviewModule()
        // The application component's providers feed the screen-level factories built below.
        val component = (applicationComponent as AppComponentImpl).self

        // DoubleCheck.provider wraps each factory so that the first get() creates the instance and
        // later calls return that same instance, making each value a single instance within this
        // graph.
        val databaseServices = DoubleCheck.provider(
            DatabaseServicesFactory(module, component.authProvider, component.databaseProvider, component.appProvider, 4)
        )
        val featureAudio = DoubleCheck.provider(
            FeatureAudioFactory(module, component.appProvider, component.userStoresProvider, 4)
        )
        val internalJob = DoubleCheck.provider(
            Environment2(module, component.appProvider, component.databaseProvider, component.authProvider, 2)
        )
        // Takes the three providers above as inputs, so they have to be built before it.
        val regularServices = DoubleCheck.provider(
            LazyServiceProvider(module, databaseServices, component.appProvider, featureAudio, internalJob, 1)
        )
        val primaryMarketplace = DoubleCheck.provider(ContextOrderProvider(module, regularServices, 1))
        val listingsApi = DoubleCheck.provider(Media(module, component.appProvider, 0))
        DoubleCheck.provider(AppPreferencesFactory(module, component.apiProvider, listingsApi, 3))
        DoubleCheck.provider(CartProvider(module, component.storeProvider, 0))
        DoubleCheck.provider(Export(module, component.storeProvider, 0))
        val orderApiAudio = DoubleCheck.provider(ApiAudioProvider(module, component.courierInfoUpdateManagerProvider, 3))
        val orderApiFeedback = DoubleCheck.provider(ContextFeedbackProvider(module, component.courierInfoUpdateManagerProvider, 2))
        val sessionNotifications = DoubleCheck.provider(
            EntryPointListener(module, component.featureStoreProvider, component.placesProvider, 4)
        )
        val internalJobStores = DoubleCheck.provider(Stores(module, internalJob, 0))
        val appAudio = DoubleCheck.provider(ApiAudioProvider(module, component.appProvider, 1))
        val appFeedback = DoubleCheck.provider(ContextFeedbackProvider(module, appAudio, 1))
        val appStores = DoubleCheck.provider(Stores(module, appAudio, 1))
        val userStoresAudio = DoubleCheck.provider(ApiAudioProvider(module, component.userStoresProvider, 0))
        val userStoresOrders = DoubleCheck.provider(ContextOrderProvider(module, userStoresAudio, 2))
        val contextOrders = DoubleCheck.provider(ContextOrderProvider(module, component.contextProvider, 0))
        val contextCart = DoubleCheck.provider(app.di.providers.CartAudioProvider(module, contextOrders, 1))

        // Collects the nine providers that the order details factory needs; the arguments are
        // positional, so their order must match the constructor's parameters.
        val checksumDependencies = ChecksumDependencies(
            primaryMarketplace,
            orderApiAudio,
            orderApiFeedback,
            sessionNotifications,
            internalJobStores,
            appFeedback,
            appStores,
            userStoresOrders,
            contextCart,
        )

        // InstanceFactory.create wraps an object that is already built, so get() returns that same
        // ChucknorrisProvider each time.
        val orderDetailsFactoryProvider = ChecksumFactoryProvider.create(ChucknorrisProvider(checksumDependencies))

        val contextExport = DoubleCheck.provider(Export(module, contextOrders, 1))
        val contextCartSecondary = DoubleCheck.provider(CartProvider(module, contextOrders, 2))
        val contextFeedback = DoubleCheck.provider(ContextFeedbackProvider(module, component.contextProvider, 0))
        val contextAudio = DoubleCheck.provider(ApiAudioProvider(module, contextFeedback, 2))
        val contextMedia = DoubleCheck.provider(Media(module, contextFeedback, 1))

        // Reuses contextCart from the order details graph, so both view model factories share one
        // cart provider and, through DoubleCheck, one instance.
        val finalProvider: ReviewFieldDependencies = ReviewFieldDependencies(
            contextExport,
            contextCartSecondary,
            contextAudio,
            contextMedia,
            contextCart
        )

        val reviewFieldFactoryProvider = ChecksumFactoryProvider.create(LanguageProvider(finalProvider))

        // The casts assume the wrapped objects implement the creator interfaces; otherwise
        // onAttach throws ClassCastException.
        orderDetailsFactory = orderDetailsFactoryProvider.get() as OrderViewModelFactory.Creator
        reviewFieldFactory = reviewFieldFactoryProvider.get() as ReviewFieldFactory.Creator

        // The base class is attached only after both factories are assigned.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The order id argument is required: if it is missing, view creation throws
        // NullPointerException before any view is built. This may also be the view model's first
        // access, which creates it through the factory from onAttach.
        orderDetailsViewModel.orderId = arguments?.getString("EXTRA_ORDER_ID")
            ?: throw NullPointerException("orderId must not be null")
        // A missing flag or missing arguments count as false; onStart and onStop read the same key
        // again instead of caching it.
        val isCourierEnabled: Boolean = arguments?.getBoolean("EXTRA_IS_COURIER_ENABLED_ID") ?: false
        val composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val applicationComponent = di.BackgroundModifier.applicationComponent
            ?: throw UninitializedPropertyAccessException("lateinit property applicationComponent has not been initialized")

        // Each onCreateView builds a new module and new providers, so every view creation yields a
        // fresh map factory.
        val activityModule : CommonUtils = CommonUtils()

        val serviceProvider = DoubleCheck.provider(
            ServiceFactory(
                activityModule,
                12,
                (applicationComponent as AppComponentImpl).self.contextProvider,
            )
        )

        val mapControllerFactoryProvider = DoubleCheck.provider(
            Af.H_2(
                activityModule,
                11,
                serviceProvider,
            )
        )

        // Replaces any previous FeatureMap, so after the view is recreated featMap points to the
        // new one.
        featMap = (mapControllerFactoryProvider.get() as MapControllerFactory).create()

        // Each marker bitmap is decoded from its drawable resource, synchronously, on every view
        // creation.
        restaurantBitmap = DrawableUtils.drawableToBitmap(requireContext(), R.drawable.calendar_marker_icon)
        courierBitmap = DrawableUtils.drawableToBitmap(requireContext(), R.drawable.marker_order_review)
        userMarkerBitmap = DrawableUtils.drawableToBitmap(requireContext(), R.drawable.calendar_first)

        composeView.setContent {

            // remember keeps one holder across recompositions, so the recording bar, the dialog
            // and its dismiss action all share one flag that starts false; it is not kept across
            // configuration changes.
            val microphoneDeniedPermanently = remember { J.StateOf.of<Boolean>(mutableStateOf(false)) }
            // collectAsState recomposes the screen every time uiStateFlow emits a new state.
            val uiState by orderDetailsViewModel.uiStateFlow.collectAsState()

            // Unnamed arguments are matched by position, so they must stay in the order of
            // OrderReviewScreen's parameters.
            OrderReviewScreen(
                uiState = uiState,
                isCourierEnabled,
                openMapPressed = {
                    MapContentHost(this)
                },
                onBackPressed = ::onBackPressed,
                orderDetailsViewModel::optionSelected,
                orderDetailsViewModel::tagSelected,
                onPrimaryClicked = SubmitReviewAction(this),
                onCopyPressed = ::copyOrderNumberToClipboard,
                onSupportPressed = ::openSupportChat,
                RecordingBarLambda(
                    this,
                    microphoneDeniedPermanently
                ),
                {
                    // The settings action gets the same flag as the recording bar, and dismissing
                    // sets it back to false.
                    DisabledMicrophoneDialog(
                        context = requireContext(),
                        openSettingsPressed = OpenAppSettings(
                            this,
                            microphoneDeniedPermanently
                        ),
                        dismissPressed = { microphoneDeniedPermanently.value = false }
                    )
                },
                microphoneDeniedPermanently = microphoneDeniedPermanently
            )
        }

        val viewModel = orderDetailsViewModel
        try {
            // Runs in the view model's scope, so the load is not tied to this view's lifetime, and
            // each view creation starts another load.
            viewModel.viewModelScope.launch {
                viewModel.loadOrder()
            }
        } catch (e: Exception) {
            // On failure the error is logged and mapped, and the view model state gets a single
            // alert with the mapped title and message, replacing any earlier alerts.
            LoggerHolder.logger?.logError("OrderReviewViewModel", e)
            val error = ErrorMapper.mapToFailure(e)
            viewModel.state.update {
                it.copy(alerts = listOf(AlertMessage(error.title, error.message)))
            }
        }

        // The returned view fills its parent and draws everything through Compose.
        return composeView
    }

    /**
     * Goes through the activity's dispatcher so that registered back callbacks receive the press;
     * unlike CloseAfterBackAction, it does not notify the listener.
     */
    private fun onBackPressed() {
        (requireActivity() as AppActivity).onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        val viewModel = orderDetailsViewModel
        // Unsubscribes for the view model's current order id, passing the view model along with
        // it, before the base class tears the fragment down.
        viewModel.unsubscribeUseCase(viewModel.orderId, viewModel)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        val isCourierEnabled: Boolean = arguments?.getBoolean("EXTRA_IS_COURIER_ENABLED_ID") ?: false

        if (isCourierEnabled){
            // The map follows the fragment's start and stop only when the courier flag is true.
            featMap.onStart()
        }
    }

    override fun onStop() {
        super.onStop()

        val isCourierEnabled: Boolean = arguments?.getBoolean("EXTRA_IS_COURIER_ENABLED_ID") ?: false

        if (isCourierEnabled){
            featMap.onStop()
        }
    }

    /**
     * Puts the order number on the clipboard, so it can be pasted, in the support chat for one.
     */
    private fun copyOrderNumberToClipboard(orderNumber: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The order number serves as both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(orderNumber, orderNumber))
    }

    /**
     * Opens the support chat through the chat launcher; InjectFragmentComponent holds its steps.
     */
    private fun openSupportChat() {
        // A new action object is built and run on each tap.
        InjectFragmentComponent(0, this, OrderReviewFragment::class.java, "openSupportChat", "openSupportChat()V", 0).invoke()
    }
}
