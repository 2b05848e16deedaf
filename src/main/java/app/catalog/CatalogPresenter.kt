package app.catalog

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.catalog.model.Order
import app.api.ApiService
import app.dialogs.AlertDialogs
import app.services.LoggerHolder
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.exoplayer2.MediaItem
import com.pelraro.feat.utils.VideoPreloadWorker
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import app.navigation.fragmentByName
import app.remote.impl.AuthApiImpl
import app.remote.impl.CatalogApiImpl
import app.remote.impl.LoyaltyProgramApiImpl
import app.remote.impl.NomenclatureApiImpl
import app.remote.impl.OrderApiImpl
import app.model4.IntPair
import app.partner.PartnerType
import app.service2.CountryServiceImpl
import app.state.holders.AddressHolder
import basket.merge.CartItemsLoader
import com.pelraro.feat.ui.ordershistory.getOrders
import featureinfo.IsFeatureAllowedUseCase
import ui.main.ScreenView
import app.service2.CityServiceImpl
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BaseMvpFragment
import catalog.usecase.GetCatalogCategoriesUseCase
import catalog.usecase.GetCatalogStopListUseCase
import catalog.usecase.LoadCatalogProductsUseCase
import di.BackgroundModifier
import injection.AppComponentImpl
import ui.alert.AlertDialogFragment
import com.pelraro.feat.ui.catalog.CatalogPresenter as Presenter

/**
 * The catalog tab's presenter over the application component: the customer place and its stop
 * list come from the place service, the categories and products from the catalog API for the
 * saved city, the quantities from the cart (and its changes, told by the cart's listener), the
 * prices' currency from the selected country, a promotion's video from the cached media sources.
 * (The fragment calls it as `CatalogPresenter()`.)
 */
fun CatalogPresenter(): Presenter {
    val component = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent
    val catalogApi = CatalogApiImpl(component.featApiProvider.get())
    val catalogState = component.orderStateProvider.get()
    val places = component.customerPlaceServiceProvider.get()
    val cities = CityServiceImpl(
        component.featApiProvider.get(),
        component.featDatabaseProvider.get().cityDao(),
        component.preferencesProvider.get(),
    )
    val stopList = GetCatalogStopListUseCase(catalogState, catalogApi, places)
    // A promotion dish with a video shows as a big video row; its link is built on the backend's
    // base URL (VideoViewModel reads it from app.services.LoggerHolder and adds "/not-secure/...",
    // so the base is taken without its closing slash).
    LoggerHolder.apiService = ApiService(component.apiConfigProvider.get().baseUrl.trimEnd('/'))
    val mediaSources = component.useCaseProvider.get()
    val api = component.featApiProvider.get()
    val auth = AuthApiImpl(api, component.sessionStateProvider.get())
    val countries = CountryServiceImpl(api, component.featDatabaseProvider.get().countryDao(), component.preferencesProvider.get())
    val orders = OrderApiImpl(cities, api, auth, countries)
    val loyalty = LoyaltyProgramApiImpl(api, auth)
    val loyaltyFeature = IsFeatureAllowedUseCase(component.featuresInfoServiceProvider.get(), places)
    val workManager = component.workManagerProvider.get()
    return Presenter(
        places::fetchCatalogResult,
        stopList::execute,
        GetCatalogCategoriesUseCase(catalogState, catalogApi),
        LoadCatalogProductsUseCase(catalogState, catalogApi, cities),
        catalogState,
        component.cartProvider.get(),
        { dish -> preloadVideo(workManager, dish.label.videoUrl); mediaSources.createMediaSource(MediaItem.fromUri(dish.label.videoUrl)) as ProgressiveMediaSource },
        // The newest of a signed-in customer's orders (a signed-out one has none to repeat).
        { if (auth.isAuthorized()) orders.getOrders(IntPair(1, 0)).firstOrNull() else null },
        { loyalty.getBonusAccount()?.balance },
        { loyaltyFeature.execute(PartnerType.LOYALTY_PROGRAM) },
        countries::getSelectedCountry,
        component.remoteApiProvider.get(),
    ).apply {
        prepareOrderToRepeatUseCase = CartItemsLoader(catalogState, NomenclatureApiImpl(api))
        checkOrderingAvailabilityUseCase = AddressHolder(orders)
        sessionState = component.flagHolderProvider.get()
    }
}

/**
 * Queues [VideoPreloadWorker] for a video row's link (one at a time per link: a reload while one is
 * pending keeps it): it writes the video into the media cache the row's player reads through.
 */
private fun preloadVideo(workManager: WorkManager, url: String) {
    val request = OneTimeWorkRequest.Builder(VideoPreloadWorker::class.java).setInputData(Data.Builder().putString("video_url", url).build()).build()
    workManager.enqueueUniqueWork(url, ExistingWorkPolicy.KEEP, request)
}

/**
 * A tap on the last-order row: its lines replace the cart (RepeatOrderContinuation.kt), then the
 * host screen is told.
 */
fun Presenter.onLastOrderClicked(order: Order) {
    repeatOrder(order)
}

/** What the catalog asks of the screen that hosts it. */
interface CatalogNavigator {
    fun repeatOrder()
}

/**
 * The screen hosting this one as the catalog's navigator: the main screen, which puts its tabs into
 * its own fragment manager (this fragment's); a repeated order is shown in its cart tab.
 */
fun Fragment.requireNavigator(): CatalogNavigator {
    val main = parentFragmentManager.fragments.filterIsInstance<ScreenView>().first()
    return object : CatalogNavigator {
        override fun repeatOrder() = main.openScreen("CartFragment")
    }
}

/** The dialog factory's builder under the catalog's name for it. */
fun AlertDialogs.Companion.alertBuilder(context: Context): AlertDialogFragment.Builder = builder(context)

/**
 * The product card of a dish ([id]; [isInStopList] shows it as unavailable). The card is made by
 * its class name through the fragment factory, as a fragment manager restores one.
 */
fun AlertDialogs.Companion.dishDetails(id: String, isInStopList: Boolean): BaseBottomSheetFragment =
    fragmentByName("app.product.ProductDetailsFragment", bundleOf("extra_product_id" to id, "extra_is_in_the_stop_list" to isInStopList))

/**
 * The map screen that changes the customer place; [source] says what is changed
 * ("target_to_change_address" or "target_to_change_restaurant"). Made by its class name (the map
 * screen, app.ui.order.MapFragment), with [source] under EXTRA_SOURCE.
 */
fun AlertDialogs.Companion.mapFragment(source: String): BaseMvpFragment =
    fragmentByName("app.ui.order.MapFragment", bundleOf("EXTRA_SOURCE" to source))
