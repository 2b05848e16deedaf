package app.ui.order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.catalog.model.Address
import app.catalog.model.CurrencyAccount
import app.catalog.model.DeliveryConfig
import app.catalog.model.GeoPoint
import app.catalog.model.Playable
import app.catalog.model.Restaurant
import app.catalog.model.RestaurantDetails
import app.catalog.model.Store
import app.catalog.model.Weight
import app.delivery.DeliveryActions
import app.di.providers.FragmentViewBinding
import app.restaurants.RestaurantItem
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentMapBinding
import com.pelraro.feat.ui.deliveryaddressselection.ConditionItem
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment.AddressState
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionScreen
import com.pelraro.feat.ui.map.MapPresenter
import com.pelraro.feat.ui.restaurantdetails.RestaurantDetailsFragment
import com.pelraro.feat.ui.restaurants.RestaurantsFragment
import details.RestaurantDetailsListener
import feature.yandexmap.YandexMap
import feature.yandexmap.YandexMapFactory
import maps.FeatureMap
import moxy.ktx.moxyPresenter
import restaurants.RestaurantsRouter
import ui.main.MainScreen

/**
 * The map screen: the user's location or a point chosen by moving the map gives the address and
 * its delivery zone (MapPresenter and its load steps in this package); the delivery tab is the
 * delivery page (DeliveryAddressSelectionFragment: the zone's conditions, the flat, entrance, floor
 * and housing, the address states, Apply); the pickup tab lists the
 * city's restaurants (RestaurantsFragment) and a restaurant's card (RestaurantDetailsFragment).
 * Confirming an address or a restaurant saves it as the customer place; the catalog, listening
 * under REQUEST_KEY, then reloads. The catalog's place button opens it with [EXTRA_SOURCE]; the
 * splash opens it without one at the first start, and a chosen place then leads to the main screen.
 *
 * The sheet's ids are the ones app.delivery.BottomSheetTabsController looks up; until that
 * controller attaches here, the tab listener below plays its part: it tells [onCancel] (delivery)
 * and [onDismiss] (pickup), as the controller does.
 */
class MapFragment : BaseMvpFragment(R.layout.fragment_map), MapView2, DeliveryActions, RestaurantsRouter,
    RestaurantDetailsListener, DeliveryAddressSelectionScreen, FeatureMap.CameraStateCallback, TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    override val fragmentTag: String = "MapFragment"

    private val presenter by moxyPresenter { MapPresenter(null) }

    val binding: FragmentMapBinding by viewBinding(FragmentMapBinding::bind)

    private val map: YandexMap = YandexMapFactory(FragmentViewBinding()).create()

    /** What the catalog opened the map to change ("target_to_change_address" or "…_restaurant"); null at the first start. */
    private val source: String? get() = arguments?.getString(EXTRA_SOURCE)

    private val deliveryPage: DeliveryAddressSelectionFragment?
        get() = childFragmentManager.findFragmentByTag(DELIVERY_TAG) as? DeliveryAddressSelectionFragment

    private val restaurantsFragment: RestaurantsFragment?
        get() = childFragmentManager.findFragmentByTag(RESTAURANTS_TAG) as? RestaurantsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addFragmentOnAttachListener { _, child -> onChildAttached(child) }
    }

    private fun onChildAttached(child: Fragment) {
        when (child) {
            is RestaurantsFragment -> child.router = this
            is RestaurantDetailsFragment -> child.listener = this
            is DeliveryAddressSelectionFragment -> child.listener = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        map.attachContext(requireContext())
        map.inflateMapView(binding.flMapContainer)
        map.cameraStateCallback = this
        binding.btnMapMyLocation.setOnClickListener(this)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.addressInput, DeliveryAddressSelectionFragment(), DELIVERY_TAG)
                .add(R.id.addressInputHint, RestaurantsFragment(), RESTAURANTS_TAG)
                .commitNow()
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        if (source == SOURCE_RESTAURANT) {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    override fun onStart() {
        super.onStart()
        map.onStart()
    }

    override fun onStop() {
        map.onStop()
        super.onStop()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMapMyLocation -> presenter.findUserLocation()
        }
    }

    /** The map stopped after the user moved it: the address and zone at its centre. */
    override fun onCameraStateChanged(state: Int) {
        if (state == 2) {
            presenter.findLocationInfo(map.getCurrentLocation())
        }
    }

    // The tabs (BottomSheetTabsController's part until it attaches)

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) onCancel() else onDismiss()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    // DeliveryActions: what the sheet's tabs and anchors ask of the screen

    /** The delivery tab: the address page. */
    override fun onCancel() {
        binding.addressInput.isVisible = true
        binding.addressInputHint.visibility = View.INVISIBLE
    }

    /** The pickup tab: the restaurants page. */
    override fun onDismiss() {
        binding.addressInput.visibility = View.INVISIBLE
        binding.addressInputHint.isVisible = true
    }

    /** The shown address (with its zone) becomes the customer place. */
    override fun onConfirm() {
        presenter.selectCustomerPlace()
    }

    override fun onRetry() {
        presenter.loadRestaurants()
    }

    override fun onRefresh() {
        presenter.findUserLocation()
    }

    // MapView2

    override fun onAddressStartLoad() {
        binding.pbMapAddress.isVisible = true
        deliveryPage?.onSwitchState(AddressState.STATE_ADDRESS_LOADING)
    }

    override fun onAddressStopLoad() {
        binding.pbMapAddress.isVisible = false
    }

    override fun onAddressUpdate(address: Address) {
        binding.tvMapAddress.text = address.title
    }

    override fun onAddressNotFound() {
        binding.tvMapAddress.setText(R.string.map_address_not_found)
        deliveryPage?.onSwitchState(AddressState.STATE_ADDRESS_NOT_FOUND)
    }

    override fun onAddressCorrect() {
        deliveryPage?.onSwitchState(AddressState.STATE_ADDRESS_IS_CORRECT)
    }

    override fun onDeliveryZoneUpdate(deliveryConfig: DeliveryConfig, currencyAccount: CurrencyAccount?) {
        binding.tvMapZone.text = getString(R.string.map_zone_delivery, deliveryConfig.maxOrders, deliveryConfig.schedule.formatHours())
        binding.fmmMapMarker.setText(getString(R.string.map_marker_minutes, deliveryConfig.maxOrders))
        deliveryPage?.updateDeliveryPrices(deliveryConfig.deliveryTariff, currencyAccount)
    }

    override fun onDeliveryZoneNotFound() = showNoZone(R.string.map_zone_not_found, AddressState.STATE_NETWORK_ERROR)

    override fun onLocationOutOfDeliveryZone() = showNoZone(R.string.map_out_of_zone, AddressState.STATE_ADDRESS_IS_NOT_IN_SERVICE)

    override fun onNoDeliveryZonesInCity() = showNoZone(R.string.map_no_zones_in_city, AddressState.STATE_NO_DELIVERY_ZONES_IN_CITY)

    private fun showNoZone(text: Int, state: AddressState) {
        binding.tvMapZone.setText(text)
        binding.fmmMapMarker.setText(R.string.map_marker_no_delivery)
        deliveryPage?.onSwitchState(state)
    }

    override fun onLocationNotFound() {
        binding.tvMapAddress.setText(R.string.map_location_not_found)
        deliveryPage?.onSwitchState(AddressState.STATE_LOCATION_NOT_FOUND)
    }

    override fun onMoveToLocation(geoPoint: GeoPoint, z: Boolean) {
        map.moveCamera(geoPoint, z)
    }

    override fun onUpdateUserLocation(geoPoint: GeoPoint) {
        map.moveCamera(geoPoint, false)
    }

    override fun onUpdateLocation(currencyAccount: CurrencyAccount?, store: Store?) {
        binding.tvMapAddress.hint = store?.name
    }

    override fun onUpdateRestaurants(arrayList: ArrayList<*>) {
        // Nearest first (RestaurantItem compares by distance)
        restaurantsFragment?.showRestaurants(arrayList.map { it as RestaurantItem }.sorted())
    }

    override fun onRestaurantsLoading() {
        restaurantsFragment?.showState(RestaurantsFragment.RestaurantsState.STATE_RESTAURANTS_LOADING)
    }

    override fun onRestaurantsLoadSuccess() {
        restaurantsFragment?.showState(RestaurantsFragment.RestaurantsState.STATE_RESTAURANTS)
    }

    override fun onRestaurantsNotLoad() {
        restaurantsFragment?.showState(RestaurantsFragment.RestaurantsState.STATE_RESTAURANTS_LOADING_ERROR)
    }

    /** A place was saved: the catalog reloads for it, and the screen closes (to the main screen at the first start). */
    override fun onCustomerPlaceSelect(playable: Playable) {
        requireActivity().supportFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(EXTRA_PLACE to playable))
        if (source == null) {
            host?.navigateTo(MainScreen())
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    // The delivery page (DeliveryAddressSelectionScreen)

    /** The page's Apply (the address is correct and loaded): the address becomes the place. */
    override fun clearSearch() = onConfirm()

    override fun hideProgress() {
        binding.pbMapAddress.isVisible = false
    }

    /** The page's "to the restaurants" (no delivery here): the pickup tab. */
    override fun showEmptyState() {
        binding.tabLayout.getTabAt(1)?.select()
    }

    /** No city is selected: the page asks for one; the map has no city picker to open (none in this version). */
    override fun showAddButton() {}

    // The details typed on the page go into the shown address, in the slots AddressMapper reads
    // them from (the model's comment, deliveryNote, cityName and zoneName hold the entity's
    // apartment, entrance, floor and housing)

    override fun onApartmentChanged(apartment: String?) {
        presenter.address?.comment = apartment
    }

    override fun onEntranceChanged(entrance: String?) {
        presenter.address?.deliveryNote = entrance
    }

    override fun onFloorChanged(floor: String?) {
        presenter.address?.cityName = floor
    }

    override fun onHousingChanged(housing: String?) {
        presenter.address?.zoneName = housing
    }

    /** A condition row tapped: its text is already shown in the row. */
    override fun showConditionValue(conditionType: ConditionItem.ConditionType?, value: CurrencyAccount?) {}

    /** The page's own main button shows its state. */
    override fun setButtonEnabled(enabled: Boolean) {}

    /** The address field's end icon: the user's location. */
    override fun onButtonClicked() {
        presenter.findUserLocation()
    }

    // The restaurants list (RestaurantsRouter) and a restaurant's card (RestaurantDetailsListener)

    override fun showEmpty() {
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun showError() {
        presenter.loadRestaurants()
    }

    /** A restaurant tapped in the list: its card, over the tabs. */
    override fun onLocationChosen(subLocation: RestaurantDetails, weight: Weight?) {
        val card = RestaurantDetailsFragment()
        childFragmentManager.beginTransaction().replace(R.id.restaurantsPanel, card, DETAILS_TAG).commitNow()
        binding.addressPanel.visibility = View.INVISIBLE
        binding.restaurantsPanel.isVisible = true
        card.showTitle(weight)
        card.showRestaurantDetails(subLocation)
        card.showStatus(subLocation.extraStatus)
        card.showMenu(subLocation.dishes)
    }

    override fun onRestaurantConfirmed(restaurant: Restaurant) {
        presenter.selectRestaurant(restaurant)
    }

    override fun onChooseAnotherRestaurant() {
        childFragmentManager.findFragmentByTag(DETAILS_TAG)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding.restaurantsPanel.isVisible = false
        binding.addressPanel.isVisible = true
    }

    companion object {
        const val EXTRA_SOURCE = "EXTRA_SOURCE"
        const val SOURCE_RESTAURANT = "target_to_change_restaurant"

        /** The result the catalog listens for (its place changed). */
        const val REQUEST_KEY = "request_key_change_customer_place"
        const val EXTRA_PLACE = "EXTRA_PLACE"

        private const val RESTAURANTS_TAG = "RestaurantsFragment"
        private const val DELIVERY_TAG = "DeliveryAddressSelectionFragment"
        private const val DETAILS_TAG = "RestaurantDetailsFragment"
    }
}
