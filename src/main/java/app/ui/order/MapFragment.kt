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
import app.delivery.AddressFragmentCallbacks
import app.delivery.BottomSheetTabsController
import app.delivery.DeliveryActions
import app.delivery.DeliverySection
import app.delivery.PositionListener
import app.di.providers.FragmentViewBinding
import app.restaurants.RestaurantItem
import app.search.address.AddressSearchFragment
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.FragmentManager
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentMapBinding
import com.pelraro.feat.ui.deliveryaddressselection.ConditionItem
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment.AddressState
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionScreen
import com.pelraro.feat.ui.map.MapPresenter
import com.pelraro.feat.ui.restaurantdetails.RestaurantDetailsFragment
import com.pelraro.feat.ui.restaurants.RestaurantsFragment
import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior
import details.RestaurantDetailsListener
import evrivex.EvriVexFragment
import feature.yandexmap.YandexMap
import feature.yandexmap.YandexMapFactory
import maps.FeatureMap
import moxy.ktx.moxyPresenter
import ralmerel.RalmeRelFragment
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
 * The sheet (SmartBottomSheetBehavior) and its tabs are app.delivery.BottomSheetTabsController's:
 * AddressFragmentCallbacks builds its pages once the delivery page's view exists; it tells
 * [onCancel] (the delivery page opened) and [onDismiss] (the pickup page opened).
 * The address field's icon opens the address search in the city; the city button opens the
 * country picker, and a country its cities: a city picked becomes the map's city.
 */
class MapFragment : BaseMvpFragment(R.layout.fragment_map), MapView2, DeliveryActions, RestaurantsRouter,
    RestaurantDetailsListener, DeliveryAddressSelectionScreen, FeatureMap.CameraStateCallback, PositionListener,
    SmartBottomSheetBehavior.StateListener, View.OnClickListener, AddressSearchFragment.AddressSelectionListener,
    EvriVexFragment.OnCountrySelectedListener, RalmeRelFragment.CloseCallbacks {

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

    private var addressCallbacks: AddressFragmentCallbacks? = null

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
        binding.btnMapCity.setOnClickListener(this)
        val start = if (source == SOURCE_RESTAURANT) DeliverySection.RESTAURANTS else DeliverySection.DELIVERY
        val tabs = BottomSheetTabsController(binding.bottomSheet, this, this, this, start)
        val callbacks = AddressFragmentCallbacks(childFragmentManager, tabs)
        addressCallbacks = callbacks
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        if (savedInstanceState == null && deliveryPage == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.addressInput, DeliveryAddressSelectionFragment(), DELIVERY_TAG)
                .add(R.id.addressInputHint, RestaurantsFragment(), RESTAURANTS_TAG)
                .commitNow()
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

    override fun onDestroyView() {
        addressCallbacks?.let { childFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        addressCallbacks = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnMapMyLocation -> presenter.findUserLocation()
            R.id.btnMapCity -> openCountryPicker()
        }
    }

    /** The map stopped after the user moved it: the address and zone at its centre. */
    override fun onCameraStateChanged(state: Int) {
        if (state == 2) {
            presenter.findLocationInfo(map.getCurrentLocation())
        }
    }

    // The sheet (BottomSheetTabsController): its pages and anchors

    /** The delivery page opened: the marker points at the address. */
    override fun onCancel() {
        binding.fmmMapMarker.isVisible = true
    }

    /** The pickup page opened: no address is chosen, the marker goes. */
    override fun onDismiss() {
        binding.fmmMapMarker.isVisible = false
    }

    /** The sheet came to rest collapsed: the page's details are out of sight. */
    override fun onConfirm() {}

    override fun onRetry() {
        presenter.loadRestaurants()
    }

    /** The sheet came to rest expanded: the page is open in full. */
    override fun onRefresh() {}

    /** The sheet moved: the map keeps its marker where it is. */
    override fun onPositionSelected(pickerId: Int) {}

    override fun onStateChanged(state: Int, anchorSet: SmartBottomSheetBehavior.AnchorSet) {}

    // MapView2

    // The page's states go through its presenter: its main button acts on the state stored there
    // (telling the page's view alone left it "correct", so "try again" took the shown address)

    override fun onAddressStartLoad() {
        binding.pbMapAddress.isVisible = true
        deliveryPage?.presenter?.setAddressState(AddressState.STATE_ADDRESS_LOADING)
    }

    override fun onAddressStopLoad() {
        binding.pbMapAddress.isVisible = false
        if (presenter.city == null) askForCity()
    }

    /**
     * The presenter had no city for its loads (none saved and the backend names no default, or the
     * default not yet come): both pages ask for one (their buttons open the country picker, see
     * [showAddButton] and [showEmpty]); the presenter reports this as a failed zone or restaurants load.
     */
    private fun askForCity() {
        cityAsked = true
        deliveryPage?.presenter?.setAddressState(AddressState.STATE_CITY_IS_NOT_SELECTED)
        restaurantsFragment?.showState(RestaurantsFragment.RestaurantsState.STATE_CITY_IS_NOT_SELECTED)
    }

    private var cityAsked = false

    override fun onAddressUpdate(address: Address) {
        binding.tvMapAddress.text = address.title
    }

    override fun onAddressNotFound() {
        binding.tvMapAddress.setText(R.string.map_address_not_found)
        deliveryPage?.presenter?.setAddressState(AddressState.STATE_ADDRESS_NOT_FOUND)
    }

    override fun onAddressCorrect() {
        deliveryPage?.presenter?.setAddressState(AddressState.STATE_ADDRESS_IS_CORRECT)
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
        deliveryPage?.presenter?.setAddressState(state)
    }

    override fun onLocationNotFound() {
        binding.tvMapAddress.setText(R.string.map_location_not_found)
        deliveryPage?.presenter?.setAddressState(AddressState.STATE_LOCATION_NOT_FOUND)
    }

    override fun onMoveToLocation(geoPoint: GeoPoint, z: Boolean) {
        map.moveCamera(geoPoint, z)
    }

    override fun onUpdateUserLocation(geoPoint: GeoPoint) {
        map.moveCamera(geoPoint, false)
    }

    /** A city is selected: if the pages asked for one, the address and zone at its centre, and its restaurants. */
    override fun onUpdateLocation(currencyAccount: CurrencyAccount?, store: Store?) {
        binding.btnMapCity.text = store?.name
        if (cityAsked && store != null) {
            cityAsked = false
            presenter.findLocationInfo(store.location)
            presenter.loadRestaurants()
        }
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
        if (presenter.city == null) return askForCity()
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
    override fun clearSearch() = presenter.selectCustomerPlace()

    override fun hideProgress() {
        binding.pbMapAddress.isVisible = false
    }

    /** The page's "to the restaurants" (no delivery here): the pickup tab. */
    override fun showEmptyState() {
        binding.tabLayout.getTabAt(1)?.select()
    }

    /** No city is selected: the page asks for one. */
    override fun showAddButton() = openCountryPicker()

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

    /** The page's "try again": the address and zone under the marker once more. */
    override fun retryAddress() = presenter.findLocationInfo(map.getCurrentLocation())

    /** The address field's end icon: the address search in the map's city. */
    override fun onButtonClicked() {
        val city = presenter.city ?: return openCountryPicker()
        val search = AddressSearchFragment().apply { arguments = bundleOf(EXTRA_CITY to city) }
        search.listener = this
        appActivity.replaceFragment(search, true)
    }

    /** An address chosen in the search: its zone and conditions. */
    override fun onAddressSelected(selectedAddress: Address, city: Store?) {
        presenter.selectAddress(selectedAddress)
    }

    // The city button: the country picker, then the country's cities

    private fun openCountryPicker() {
        appActivity.replaceFragment(EvriVexFragment().also { it.listener = this }, true)
    }

    override fun onCountrySelected(country: CurrencyAccount) {
        appActivity.replaceFragment(RalmeRelFragment().also { it.listener = this }, true)
    }

    /** A city picked: the map's city, the address and zone at its centre, and its restaurants. */
    override fun onCitySelected(store: Store) {
        onCloseClick()
        cityAsked = false
        presenter.onCitySelect(store)
        map.moveCamera(store.location, false)
        presenter.findLocationInfo(store.location)
        presenter.loadRestaurants()
    }

    /** The pickers close, back to the map. */
    override fun onCloseClick() {
        parentFragmentManager.popBackStack(COUNTRY_PICKER_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // The restaurants list (RestaurantsRouter) and a restaurant's card (RestaurantDetailsListener)

    /** The restaurants page asks for a city. */
    override fun showEmpty() = openCountryPicker()

    override fun showError() {
        presenter.loadRestaurants()
    }

    /** A restaurant tapped in the list: its card, over the tabs. */
    override fun onLocationChosen(subLocation: RestaurantDetails, weight: Weight?) {
        val card = RestaurantDetailsFragment()
        childFragmentManager.beginTransaction().replace(R.id.restaurantsPanel, card, DETAILS_TAG).commitNow()
        binding.addressPanel.visibility = View.INVISIBLE
        binding.restaurantsPanel.isVisible = true
        binding.restaurantsPanel.alpha = 1f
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
        private const val COUNTRY_PICKER_TAG = "EvriVexFragment"
        private const val EXTRA_CITY = "extra_city"
    }
}
