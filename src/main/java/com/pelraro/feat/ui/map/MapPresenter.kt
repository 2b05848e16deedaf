/*
 * Drives a map screen where a customer picks a delivery address or a pickup restaurant in a
 * selected city. The init block builds every dependency before any method runs. The order steps
 * read and write the shared fields city, currentLocation, address, deliveryZone and shops through
 * the wrapper methods near the end. Lookups for a map point go from address, to delivery zone, to
 * country, and then to view callbacks. The zone and city-saving paths need city to be set first,
 * because they dereference it with !!.
 */
package com.pelraro.feat.ui.map

import addressdomain.GetAddressUseCase
import app.catalog.model.Restaurant
import app.remote.ConfigSource
import app.remote.impl.RestaurantApiImpl
import app.ui.order.AddressSelectContinuation
import app.ui.order.FindUserLocationContinuation
import app.ui.order.SelectCustomerPlaceContinuation
import app.ui.order.selectRestaurantAsCustomerPlace
import app.zenrirel.usecase.SaveAddressAsDefaultCustomerPlaceUseCase
import app.zenrirel.usecase.SaveRestaurantAsDefaultCustomerPlaceUseCase
import city.GetSelectedCityUseCase
import service.CountryService
import app.catalog.model.Address
import app.catalog.model.CurrencyAccount
import app.catalog.model.DeliveryConfig
import app.catalog.model.GeoPoint
import app.catalog.model.RestaurantDetails
import app.catalog.model.Store
import app.ui.order.InitializeLocationContinuation
import app.ui.order.LoadRestaurantsByCityContinuation
import app.ui.order.selectLastCityOrDefault
import android.location.Location
import injection.AppComponentImpl as ApplicationComponentImpl
import citydomain.SaveCityAsCurrentUseCase
import citydomain.SaveCityUseCase
import citydomain.SaveCountryUseCase
import citydomain.SettingsUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier.applicationComponent
import countrydomain.CountryRepository
import countrydomain.GetCountryByIdUseCase
import countrydomain.SaveCountryAsCurrentUseCase
import dagger.internal.DoubleCheck
import delivery.CityAddressRepository
import delivery.DeliveryRepository
import deliveryzone.GetDeliveryZoneUseCase
import app.di.ErrorMapper
import factory.CitySourceFactory
import factory.ContextFactory
import factory.CountryFactory
import factory.CountrySourceFactory
import factory.ServiceFactory
import factory.SourceFactory
import factory.UseCaseFactory
import factory.ZoneFactory
import factory.ZoneSourceFactory
import geodata.LocationRepository
import geolocation.LocationManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LoggerHolder
import mapview.MapView
import model.AddressModel
import model.CityModel
import model.CountryModel
import model.DeliveryZoneModel
import model.DistanceModel
import model.LocationModel
import model.Shop
import model.ShopModel
import module.MapModule
import moxy.presenterScope
import network.ServerException
import payment.PaymentService
import restaurants.RestaurantListModel

/**
 * cityId comes in at construction, but no member of this class reads it.
 */
internal class MapPresenter(
    private val cityId: String?
) : FeatPresenter<MapView>() {

    private var isFirstLoad = true

    private val zoneMapper = RestaurantDetails.RestaurantDetailsMapper()

    /**
     * Turns country entities from the repository into models; loadLocationInfo and onCitySelect
     * use it before passing the country to the view.
     */
    val countryMapper = CurrencyAccount.CurrencyAccountMapper()

    /**
     * showShops reads this list, and each entry becomes one restaurant row with an optional
     * distance.
     */
    val shops: ArrayList<Shop> = ArrayList()

    /**
     * Converts the CityModel into the entity that the country, zone and select-current repository
     * calls expect; its countryId drives the country lookups.
     */
    val cityMapper = Store.StoreMapper()

    /**
     * All lateinit fields here are assigned in init, so they are set before any method of the
     * presenter can be called.
     */
    lateinit var locationManager: LocationManager

    lateinit var settings: SettingsUseCase

    lateinit var paymentService: PaymentService

    lateinit var cityUseCase: SaveCityUseCase

    lateinit var countryUseCase: SaveCountryUseCase

    lateinit var selectCityAsCurrentUseCase: SaveCityAsCurrentUseCase

    lateinit var getAddressByLocationUseCase: GetAddressUseCase

    lateinit var getDeliveryZoneUseCase: GetDeliveryZoneUseCase

    lateinit var cityRepository: CityAddressRepository

    lateinit var deliveryRepository: DeliveryRepository

    lateinit var locationRepository: LocationRepository

    lateinit var getCountryByIdUseCase: GetCountryByIdUseCase

    lateinit var countryRepository: CountryRepository

    lateinit var selectCountryAsCurrentUseCase: SaveCountryAsCurrentUseCase

    // The load steps' use cases (app/ui/order), set at the end of init
    lateinit var getCityByIdUseCase: GetCityByIdUseCase
    lateinit var getSelectedCityUseCase: GetSelectedCityUseCase
    lateinit var getDefaultCityUseCase: GetDefaultCityUseCase
    lateinit var loadCountriesUseCase: LoadCountriesUseCase
    lateinit var getRestaurantsInCityUseCase: GetRestaurantsInCityUseCase
    lateinit var saveAddressAsDefaultCustomerPlaceUseCase: SaveAddressAsDefaultCustomerPlaceUseCase
    lateinit var saveRestaurantAsDefaultCustomerPlaceUseCase: SaveRestaurantAsDefaultCustomerPlaceUseCase
    lateinit var saveCatalogIdAsCurrentUseCase: SaveCatalogIdAsCurrentUseCase

    /** Saved customer places as the screen shows them. */
    val addressDeliveryOptionMapper = PlaceMapper
    val playableMapper = PlaceMapper

    // Dependencies are built from the application component's providers
    init {
        val appComponent = applicationComponent
        val module = MapModule()
        val component = (appComponent as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck.provider memoises its factory, so each provider's get() returns one instance
        // for this presenter; shared providers such as citySourceProvider feed several use cases
        // with that same instance.
        val locationManagerProvider = DoubleCheck.provider(ContextFactory(module, component.contextProvider, 1))
        // The city source backs settings, the save-city and select-city use cases, and, through
        // the get() in the load-steps block, the city lookups too, so all of them share one
        // source.
        val citySourceProvider = DoubleCheck.provider(
            CitySourceFactory(
                module,
                component.apiProvider,
                component.databaseProvider,
                component.preferencesProvider,
                3
            )
        )
        val settingsProvider = DoubleCheck.provider(ContextFactory(module, citySourceProvider, 0))
        val paymentSourceProvider = DoubleCheck.provider(SourceFactory(module, component.apiProvider, 1))
        val paymentServiceProvider = DoubleCheck.provider(ServiceFactory(module, paymentSourceProvider, 0))
        val cityUseCaseProvider = DoubleCheck.provider(UseCaseFactory(module, citySourceProvider, 1))
        val countryUseCaseProvider = DoubleCheck.provider(ZoneSourceFactory(module, citySourceProvider, 1))
        val selectCityAsCurrentUseCaseProvider =
            DoubleCheck.provider(ZoneSourceFactory(module, citySourceProvider, 2))
        val addressSourceProvider = DoubleCheck.provider(UseCaseFactory(module, component.apiProvider, 0))
        val getAddressByLocationUseCaseProvider =
            DoubleCheck.provider(CountryFactory(module, addressSourceProvider, 0))
        val deliveryZoneSourceProvider = DoubleCheck.provider(ZoneSourceFactory(module, component.apiProvider, 0))
        val getDeliveryZoneUseCaseProvider = DoubleCheck.provider(ZoneFactory(module, deliveryZoneSourceProvider, 0))
        val cityRepositoryProvider = DoubleCheck.provider(UseCaseFactory(module, component.storageProvider, 2))
        val deliveryRepositoryProvider = DoubleCheck.provider(ServiceFactory(module, component.storageProvider, 1))
        val locationRepositoryProvider =
            DoubleCheck.provider(ZoneFactory(module, component.locationSourceProvider, 1))
        // This country source backs the by-id lookup, the country repository, select-as-current
        // and LoadCountriesUseCase.
        val countrySourceProvider = DoubleCheck.provider(
            CountrySourceFactory(
                module,
                component.apiProvider,
                component.databaseProvider,
                component.preferencesProvider,
                3
            )
        )
        val getCountryByIdUseCaseProvider = DoubleCheck.provider(SourceFactory(module, countrySourceProvider, 0))
        val countryRepositoryProvider = DoubleCheck.provider(CountryFactory(module, countrySourceProvider, 1))
        val selectCountryAsCurrentUseCaseProvider =
            DoubleCheck.provider(CountryFactory(module, countrySourceProvider, 2))
        // Each get() result is cast to the field's type, so a provider that returns another type
        // fails with ClassCastException while the presenter is being built.
        locationManager = locationManagerProvider.get() as LocationManager
        settings = settingsProvider.get() as SettingsUseCase
        paymentService = paymentServiceProvider.get() as PaymentService
        cityUseCase = cityUseCaseProvider.get() as SaveCityUseCase
        countryUseCase = countryUseCaseProvider.get() as SaveCountryUseCase
        selectCityAsCurrentUseCase = selectCityAsCurrentUseCaseProvider.get() as SaveCityAsCurrentUseCase
        getAddressByLocationUseCase = getAddressByLocationUseCaseProvider.get() as GetAddressUseCase
        getDeliveryZoneUseCase = getDeliveryZoneUseCaseProvider.get() as GetDeliveryZoneUseCase
        cityRepository = cityRepositoryProvider.get() as CityAddressRepository
        deliveryRepository = deliveryRepositoryProvider.get() as DeliveryRepository
        locationRepository = locationRepositoryProvider.get() as LocationRepository
        getCountryByIdUseCase = getCountryByIdUseCaseProvider.get() as GetCountryByIdUseCase
        countryRepository = countryRepositoryProvider.get() as CountryRepository
        selectCountryAsCurrentUseCase = selectCountryAsCurrentUseCaseProvider.get() as SaveCountryAsCurrentUseCase
        // The load steps' use cases, over the same city and country services and the app's places
        val citySource = citySourceProvider.get() as ConfigSource
        getCityByIdUseCase = GetCityByIdUseCase(citySource)
        getSelectedCityUseCase = GetSelectedCityUseCase(citySource)
        getDefaultCityUseCase = GetDefaultCityUseCase(citySource)
        loadCountriesUseCase = LoadCountriesUseCase(countrySourceProvider.get() as CountryService)
        getRestaurantsInCityUseCase = GetRestaurantsInCityUseCase(RestaurantApiImpl(component.apiProvider.get()))
        // One customer-place service is fetched and shared by both the address and the restaurant
        // save use cases.
        val places = component.customerPlaceServiceProvider.get()
        saveAddressAsDefaultCustomerPlaceUseCase = SaveAddressAsDefaultCustomerPlaceUseCase(places)
        saveRestaurantAsDefaultCustomerPlaceUseCase = SaveRestaurantAsDefaultCustomerPlaceUseCase(places)
        saveCatalogIdAsCurrentUseCase = SaveCatalogIdAsCurrentUseCase(component.orderStateProvider.get())
    }

    /**
     * Holds the running findLocationInfo job so a newer request can cancel it.
     */
    private var locationJob: Job? = null

    private var isMapReady = false

    /**
     * Set by presenterLocation; a later call replaces the earlier point.
     */
    private var pendingLocation: LocationModel? = null

    private var selectedShop: Shop? = null

    /**
     * Null until a city is chosen; loadLocationInfo, loadDeliveryZoneByLocation and
     * selectCurrentCity dereference it with !!.
     */
    var city: CityModel? = null

    /**
     * Null means no position is known yet, and showShops then leaves every distance null.
     */
    var currentLocation: LocationModel? = null
    var address: AddressModel? = null
    var deliveryZone: DeliveryZoneModel? = null

    /**
     * The steps run in order: the city is picked first, then the location step runs and is
     * awaited, and then the restaurants for that city are loaded.
     */
    override fun onFirstViewAttach() {
        presenterScope.launch {
            selectLastCityOrDefault()
            // Its own job: with no location the location source cancels the job it waits in
            presenterScope.launch { InitializeLocationContinuation(this@MapPresenter)() }.join()
            // This runs only after join returns, whether the location step finished or was
            // cancelled, so the restaurant load always goes ahead.
            LoadRestaurantsByCityContinuation(this@MapPresenter)()
        }
    }

    fun findLocationInfo(location: LocationModel) {
        // The previous lookup is cancelled so only the newest point updates the view; the
        // cancelled job's finally still sends onAddressStopLoad.
        locationJob?.cancel()
        locationJob = presenterScope.launch {
            try {
                viewState.onAddressStartLoad()

                loadLocationInfo(location)
            } catch (ex: CancellationException) {
                LoggerHolder.logger?.error("MapPresenter", ex)
            } finally {
                viewState.onAddressStopLoad()
            }
        }
    }

    /**
     * The address is looked up first, then the zone, then the city's country. The view gets the
     * zone and onAddressCorrect on success, or a zone error callback, and in every case except
     * cancellation the current address is pushed at the end.
     */
    private suspend fun loadLocationInfo(location: LocationModel) {
        try {
            // An address failure only shows onAddressNotFound, and the zone lookup still goes
            // ahead; cancellation is rethrown so the outer handler rethrows it as well.
            try {
                loadAddressByLocation(location)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                viewState.onAddressNotFound()
            }

            // A failure here skips the zone update and onAddressCorrect and drops into the catches
            // below; a null city throws NullPointerException, which ends in
            // onDeliveryZoneNotFound.
            loadDeliveryZoneByLocation(location)

            val cityEntity = cityMapper.mapToEntity(city!!)
            // A country missing from the repository gives a null countryModel, which is still
            // passed along with the zone.
            val countryModel = getCountryByIdUseCase.repository.getCountryById(cityEntity.countryId)?.let {
                countryMapper.mapFromEntity(it)
            }
            deliveryZone?.let {
                viewState.onDeliveryZoneUpdate(it, countryModel)
            }

            viewState.onAddressCorrect()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: ServerException) {
            // The error body is parsed and checked for OUT_OF_SERVICE first, then for
            // NO_DELIVERY_ZONES_IN_CITY; any other reason, or a body that cannot be parsed, ends
            // in onDeliveryZoneNotFound.
            val errorResponse = ErrorMapper.parseErrorResponse(ex)
            if (errorResponse?.hasReason("OUT_OF_SERVICE") == true) {
                viewState.onLocationOutOfDeliveryZone()
            } else if (errorResponse?.hasReason("NO_DELIVERY_ZONES_IN_CITY") == true) {
                viewState.onNoDeliveryZonesInCity()
            } else {
                viewState.onDeliveryZoneNotFound()
            }
        } catch (ex: Exception) {
            LoggerHolder.logger?.error("MapPresenter", ex)
            viewState.onDeliveryZoneNotFound()
        }

        // When the address lookup failed, this shows the address kept from an earlier successful
        // lookup, if there is one.
        address?.let {
            viewState.onAddressUpdate(it)
        }
    }

    /**
     * A failed fetch throws before any assignment, so address keeps its old value.
     */
    suspend fun loadAddressByLocation(location: LocationModel) {
        val locationEntity = GeoPoint.DeliveryLocationMapper.toEntity(location)
        val addressEntity = getAddressByLocationUseCase.repository.fetchItem(locationEntity)

        val addressModel = Address.AddressMapper().mapFromEntity(addressEntity)
        // The model is replaced only when the name changes; a new lookup that returns the same
        // name keeps the earlier model object.
        if (address?.name != addressModel.name) {
            address = addressModel
        }
    }

    /**
     * The result overwrites deliveryZone; if the repository call throws, the previous zone stays.
     */
    suspend fun loadDeliveryZoneByLocation(location: LocationModel) {
        val city = city!!
        val locationEntity = GeoPoint.DeliveryLocationMapper.toEntity(location)
        val cityEntity = cityMapper.mapToEntity(city)
        val deliveryZoneEntity =
            getDeliveryZoneUseCase.repository.getDeliveryZoneByLocationAndCity(locationEntity, cityEntity)

        deliveryZone = DeliveryConfig.DeliveryConfigMapper().mapFromEntity(deliveryZoneEntity)
    }

    private suspend fun loadCurrentLocation() {
        // Any failure propagates to the caller; currentLocation is only assigned on success.
        currentLocation = locationManager.getCurrentLocation()
    }

    /**
     * The country is fetched before the city is saved. The city is saved even when no country is
     * found, and the country is saved only when it exists.
     */
    private suspend fun selectCurrentCity() {
        val cityEntity = cityMapper.mapToEntity(city!!)
        val countryEntity = getCountryByIdUseCase.repository.getCountryById(cityEntity.countryId)
        selectCityAsCurrentUseCase.repository.mapResponse(cityEntity)
        if (countryEntity != null) {
            selectCountryAsCurrentUseCase.repository.saveSelectedCountry(countryEntity)
        }
    }

    /**
     * Builds one row per shop in list order. The distance is the straight-line metres from
     * currentLocation computed by Location.distanceTo, so a shop about 1 km away gets roughly
     * 1000f.
     */
    fun showShops() {
        shops.map {
            var distance: DistanceModel? = null

            currentLocation?.let { current ->
                Location("from").apply {
                    latitude = current.latitude
                    longitude = current.longitude

                    val to = Location("to").apply {
                        latitude = it.address.location.latitude
                        longitude = it.address.location.longitude
                    }

                    distance = DistanceModel(this.distanceTo(to))
                }
            }

            RestaurantListModel(
                shop = it,
                distance = distance,
            )
        }.let { restaurants ->
            viewState.onUpdateRestaurants(ArrayList(restaurants))
        }
    }

    fun onCitySelect(city: CityModel?) {
        // Nothing happens when the id is unchanged, and that includes going from null to null; a
        // null city clears the field, and both coroutines then return at once.
        if (city?.id != this@MapPresenter.city?.id) {

            this@MapPresenter.city = city

            // The two launches run independently, so the view update and the save of the current
            // city or country have no fixed order between them.
            presenterScope.launch {
                city ?: return@launch
                try {
                    val countryEntity =
                        getCountryByIdUseCase.repository.getCountryById(city.countryId) ?: return@launch
                    val countryModel = countryMapper.mapFromEntity(countryEntity)
                    selectCountryAsCurrentUseCase.repository.saveSelectedCountry(countryEntity)
                    viewState.onUpdateLocation(
                        countryModel,
                        city
                    )
                } catch (ex: Exception) {
                    LoggerHolder.logger?.error("MapPresenter", ex)
                }
            }

            // Saves the city and its country through selectCurrentCity, and logs failures without
            // telling the view.
            presenterScope.launch {
                city ?: return@launch
                try {
                    selectCurrentCity()
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    LoggerHolder.logger?.error("MapPresenter", ex)
                }
            }
        }
    }

    // What the load steps (app/ui/order) call, under their names

    /** Finds the user's location (null-safe: a failure throws to the step). */
    suspend fun fetchLocation() = loadCurrentLocation()

    /** The address and delivery zone at [location]. */
    suspend fun loadLocationData(location: LocationModel) = loadLocationInfo(location)

    /** Saves the selected city (and its country) as the current ones. */
    suspend fun saveCurrentCity() = selectCurrentCity()

    /** Keeps the point the map is to show until the map is ready. */
    fun presenterLocation(location: LocationModel) {
        pendingLocation = location
    }

    // The screen's actions

    /** The "my location" button: the user's location with its address and zone. */
    fun findUserLocation() {
        // Every screen action runs in presenterScope, so its step is tied to this presenter's
        // lifetime; calling an action again starts a second, separate run.
        presenterScope.launch { FindUserLocationContinuation(this@MapPresenter)() }
    }

    /** An address chosen in the address search: its zone. */
    fun selectAddress(address: AddressModel) {
        presenterScope.launch { AddressSelectContinuation(this@MapPresenter, address)() }
    }

    /** Confirms the shown address (delivery) as the customer place. */
    fun selectCustomerPlace() {
        presenterScope.launch { SelectCustomerPlaceContinuation(this@MapPresenter)() }
    }

    /** Confirms a restaurant (pickup) as the customer place. */
    fun selectRestaurant(restaurant: Restaurant) {
        // Passes the restaurant to the pickup step, which runs in presenterScope.
        presenterScope.launch { selectRestaurantAsCustomerPlace(restaurant) }
    }

    /** The selected city's restaurants again (after a failed load). */
    fun loadRestaurants() {
        presenterScope.launch { LoadRestaurantsByCityContinuation(this@MapPresenter)() }
    }
}
