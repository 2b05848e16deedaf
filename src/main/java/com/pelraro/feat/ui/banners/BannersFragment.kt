/*
 * Shows a Compose banner strip fed by a view model and routes banner clicks to order review,
 * promotion, personal-offer and ObviRia screens. onAttach builds the view model factory by hand
 * before super.onAttach, and onCreateView picks the banner type from the parent fragment and
 * starts loading. Each click passes a one-second debounce and a network check; when offline,
 * loadingState turns true and an overlay shows until its callback clears it. The fragment also
 * becomes listener of any RateOrderDialog attached to the activity's fragment manager, and on
 * destroy passes any active order to the view model's unsubscribe source.
 */
package com.pelraro.feat.ui.banners

import dagger.internal.InstanceFactory
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import injection.AppComponentImpl
import banners.BannersDependencies as BannersViewModelProvider
import app.ui.base.BaseMvpFragment
import app.catalog.CatalogFragment
import com.pelraro.feat.R
import app.catalog.model.Item as BannerViewModel
import app.catalog.model.BannerAction as GiftRepurchaseViewModel
import components.BannerContent
import dagger.internal.DoubleCheck
import app.navigation.createOrderReviewFragment
import obviria.ObviRiaDetailsFragment
import di.BackgroundModifier as Injector
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.AuthMainFragment as OrderDetailsFragment
import app.orderreview.OrderReviewFragment
import presentation.PresentationModule
import profile.ProfileFragment
import app.orderreview.OrderReviewFragment as RateOrderDialog

class BannersFragment : BaseMvpFragment(R.layout.fragment_base), FragmentOnAttachListener,
    RateOrderDialog.OrderReviewListener, OrderDetailsFragment.QrCodeListener {

    override val fragmentTag: String = "BannersFragment"

    /**
     * Created lazily on first access through factory.create(), so factory must already be
     * assigned; onAttach assigns it before anything reads viewModel.
     */
    private val viewModel: BannersViewModel by viewModels { factory.create() }
    /**
     * Drives the offline overlay: click handlers set it to true when no network is found, and the
     * overlay's callback sets it back to false.
     */
    val loadingState = MutableStateFlow(false)
    /**
     * Time in milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    private var lastClickTime = 0L

    @Inject
    lateinit var factory: BannersViewModelFactory.BannersViewModelAssistedFactory

    /**
     * Set in onCreateView; while it is null, isNetworkAvailable reports offline, so every click
     * only shows the overlay.
     */
    private var connectivityManager: ConnectivityManager? = null

    override fun onAttach(context: Context) {
        // Wires the view model factory from the application component
        val applicationComponent = Injector.applicationComponent
        val module = PresentationModule()
        val component = (applicationComponent as AppComponentImpl).componentImpl
        // Each DoubleCheck wraps its factory so the dependency is created once and then shared by
        // every later factory that receives the same provider.
        val authSharedPrefsProvider =
            DoubleCheck.provider(AuthSharedPrefsFactory(module, component.apiClientProvider, 0))
        val databaseSourceProvider = DoubleCheck.provider(
            DatabaseProviderFactory(module, authSharedPrefsProvider, component.orderStateProvider, 0)
        )
        // One instance shared by the features, personal-offer, banner-catalog and combined
        // providers below.
        val apiOrdersProvider = DoubleCheck.provider(ApiOrderFactory(module, component.authApiProvider, 0))
        val trackingOrdersProvider = DoubleCheck.provider(
            TrackingOrderProviderFactory(
                module,
                component.preferencesProvider,
                component.databaseProvider,
                component.apiClientProvider,
                0
            )
        )
        val cityServicesProvider = DoubleCheck.provider(
            CityServiceProviderFactory(
                module,
                component.apiClientProvider,
                component.databaseProvider,
                component.preferencesProvider,
                0
            )
        )
        val featuresProvider = DoubleCheck.provider(
            FeatureProviderFactory(
                module,
                trackingOrdersProvider,
                component.apiClientProvider,
                apiOrdersProvider,
                cityServicesProvider,
                0
            )
        )
        val personalOffersProvider = DoubleCheck.provider(
            PersonalOffersFactory(module, apiOrdersProvider, featuresProvider, component.databaseProvider, 0)
        )
        val databaseServicesProvider =
            DoubleCheck.provider(DatabaseServicesFactory(module, personalOffersProvider, 0))
        val bannerCatalogFeaturesProvider =
            DoubleCheck.provider(BannerCatalogFeaturesProviderFactory(module, apiOrdersProvider, 0))
        val cachedPrefsProvider =
            DoubleCheck.provider(AuthSharedPrefsFactory(module, component.orderStatusTrackerProvider, 2))
        val cachedServicesProvider =
            DoubleCheck.provider(DatabaseServicesFactory(module, component.orderStatusTrackerProvider, 1))
        val orderApiProvider = DoubleCheck.provider(ApiOrderFactory(module, component.apiClientProvider, 2))
        val orderPrefsProvider = DoubleCheck.provider(AuthSharedPrefsFactory(module, orderApiProvider, 1))
        val combinedOrdersProvider = DoubleCheck.provider(
            CombinedProviderFactory(module, component.apiClientProvider, apiOrdersProvider, 2)
        )
        val orderMapperProvider = DoubleCheck.provider(MapperProviderFactory(module, combinedOrdersProvider, 3))
        val preferenceFeaturesProvider =
            DoubleCheck.provider(BannerCatalogFeaturesProviderFactory(module, component.preferencesProvider, 1))
        val featureOrdersProvider = DoubleCheck.provider(ApiOrderFactory(module, featuresProvider, 1))
        val locationConfigProvider = DoubleCheck.provider(
            DatabaseProviderFactory(module, component.featuresInfoServiceProvider, component.customerPlaceServiceProvider, 1)
        )
        val featureFlagsProvider = DoubleCheck.provider(FlaggedProviderFactory(9, module, featuresProvider, false))
        // Eleven providers passed by position; swapping two changes which dependency each view
        // model slot receives.
        val viewModelProvider = BannersViewModelProvider(
            databaseSourceProvider,
            databaseServicesProvider,
            bannerCatalogFeaturesProvider,
            cachedPrefsProvider,
            cachedServicesProvider,
            orderPrefsProvider,
            orderMapperProvider,
            preferenceFeaturesProvider,
            featureOrdersProvider,
            locationConfigProvider,
            featureFlagsProvider
        )
        // InstanceFactory hands back the very factory object it wraps; it is assigned here, before
        // super.onAttach, so any later viewModel access can use it.
        factory = InstanceFactory.create(BannersViewModelFactoryImpl(viewModelProvider)).get()
            as BannersViewModelFactory.BannersViewModelAssistedFactory
        super.onAttach(context)
        // Lets onAttachFragment see fragments attached to the activity's fragment manager;
        // onDetach removes the same listener.
        requireActivity().supportFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return ComposeView(requireContext()).apply {
            // -1 is MATCH_PARENT, so the Compose view fills its container in both directions.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            // Inside CatalogFragment the strip shows promotions, inside ProfileFragment personal
            // offers, and anywhere else the whole set.
            val bannerType = when (parentFragment) {
                is CatalogFragment -> BannersViewModel.BannerType.TYPE_PROMOTIONS
                is ProfileFragment -> BannersViewModel.BannerType.TYPE_PERSONAL_OFFERS
                else -> BannersViewModel.BannerType.TYPE_WHOLE
            }
            setContent {
                // BannersLoading(true) is shown until the view model's state flow first emits.
                val uiState = viewModel.uiState.collectAsState(
                    initial = BannersUiState.BannersLoading(true)
                )

                BannersContent(
                    uiState = uiState.value,
                    onOrderClick = { id -> openOrderDetails(id, false) },
                    onOrderQrCodeClick = { id -> openOrderDetails(id, true) },
                    onPromoClick = ::openPromotion,
                    onPersonalOfferClick = ::openPersonalOffer,
                    onObviRiaClick = ::openObviRia,
                    onFastOrderClick = ::openObviRia,
                )

                // Recomposes when loadingState changes; the BannerContent callback resets it to
                // false, which removes the overlay.
                if (loadingState.collectAsState().value) {
                    BannerContent { loadingState.update { false } }
                }
            }
            // Set before loadBanners is launched below, so loading reads this screen's type.
            viewModel.bannerType = bannerType
            // Runs in viewModelScope, so loading is tied to the view model's life rather than to
            // this view.
            viewModel.viewModelScope.launch { viewModel.loadBanners() }
        }

    }

    override fun onDestroy() {
        val bannersViewModel = viewModel
        // When an order is still active, it is mapped to an entity and handed, together with the
        // view model, to the unsubscribe use case's source before the fragment is destroyed.
        val order = bannersViewModel.activeOrder
        if (order != null) {
            val entity = bannersViewModel.orderMapper.mapToEntity(order)
            bannersViewModel.unsubscribeOrderStatusUpdateUseCase.source.onOrderSelected(entity, bannersViewModel)
        }
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().supportFragmentManager.removeFragmentOnAttachListener(this)
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Hooks each attached RateOrderDialog to this fragment so its review callbacks arrive
        // here.
        if (fragment is RateOrderDialog) fragment.listener = this
    }

    private fun openOrderDetails(id: String, withQrCode: Boolean) {
        // A rejected repeat returns before the network check, so it neither opens a screen nor
        // shows the overlay.
        if (isRapidRepeatClick()) return
        if (!isNetworkAvailable()) {
            loadingState.update { true }
        } else {
            // When online, the review is created with false as its second argument and this
            // fragment as listener, then opened by the host if there is one.
            host?.openScreen(createOrderReviewFragment(id, false).also {
                it.listener = this
            })
        }
    }


    private fun openPersonalOffer(offerId: String) {
        if (isRapidRepeatClick()) return
        if (!isNetworkAvailable()) {
            loadingState.update { true }
        } else {
            // Opens the bonus card screen for offerId through the host, if any, under the same
            // debounce and network rules as the other clicks.
            host?.openScreen(BonusCardFragment.launchFragment(offerId))
        }
    }

    private fun openPromotion(banner: BannerViewModel) {
        if (isRapidRepeatClick()) return
        if (!isNetworkAvailable()) {
            loadingState.update { true }
        } else {
            host?.openScreen(PromotionDetailsFragment.launchFragment(banner))
        }
    }

    private fun isNetworkAvailable(): Boolean {
        // A missing manager, active network or capabilities object each counts as offline.
        val cm = connectivityManager ?: return false
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi or cellular transport counts as online; an Ethernet-only connection, for
        // example, returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    private fun openObviRia(giftRepurchaseViewModel: GiftRepurchaseViewModel) {
        if (isRapidRepeatClick()) return
        if (!isNetworkAvailable()) {
            loadingState.update { true }
        } else {
            // Runs queued transactions first so a dialog still queued from an earlier tap is
            // visible to the tag check below, which then skips adding another copy.
            childFragmentManager.executePendingTransactions()
            if (childFragmentManager.findFragmentByTag("ObviRiaDetailsDialogFragment") == null) {
                ObviRiaDetailsFragment(giftRepurchaseViewModel).showDialog(childFragmentManager)
            }
        }
    }

    override fun onQrCodeRequested() {
        // openOrderDetails is passed to subscribeOrder as a callback; whenever it is called, it
        // goes through the same debounce and network checks.
        viewModel.viewModelScope.launch { viewModel.subscribeOrder(::openOrderDetails) }
    }

    override fun onBackRequested() {
        // Opens nothing: the review has already gone back by itself (CloseAfterBackAction), and a review without its order id throws.
    }

    // A click within a second of the previous accepted one counts as a repeat
    private fun isRapidRepeatClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Example: clicks at 5000 ms and 5600 ms; the second is rejected and lastClickTime stays
        // 5000, so a click at 6000 ms passes because 1000 is not below 1000.
        return if (currentTime - lastClickTime < 1000L) {
            true
        } else {
            lastClickTime = currentTime
            false
        }
    }

    /**
     * Lets code outside the class reach the private openObviRia, with its debounce and network
     * checks intact.
     */
    companion object {
        /** The gift's details sheet, as the strip's gift references (BannerDetailsReference) open it. */
        @JvmStatic
        fun showObviRiaDialog(fragment: BannersFragment, action: GiftRepurchaseViewModel) = fragment.openObviRia(action)
    }
}
