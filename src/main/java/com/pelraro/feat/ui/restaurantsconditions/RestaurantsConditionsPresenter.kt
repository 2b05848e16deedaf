/*
 * Presenter for a list of restaurants that shows each one with its distance from the user. The
 * constructor wires location, conditions and cache dependencies from the application component. On
 * the first view attach, a coroutine reads the current location and then maps the restaurants list
 * into items for the view. Choosing a filter stores it, tells the view and rebuilds the list, but
 * skips all of this when the filter id has not changed.
 */
package com.pelraro.feat.ui.restaurantsconditions

import kotlinx.coroutines.Job
import android.location.Location
import androidx.appcompat.widget.l_2
import di.BackgroundModifier as e
import com.pelraro.feat.ui.base.FeatPresenter
import conditionsdata.ConditionsInteractor
import conditionsitems.RestaurantItem
import conditionsview.RestaurantsConditionsView
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import difactories.ConditionsInteractorFactory
import difactories.DataSourceFactory
import diproviders.NetFactory
import domain.Distance
import domain.GeoPoint
import domain.Restaurant
import domain.RestaurantFilter
import factories.LocationFactory
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import location.LocationManager
import moxy.presenterScope
import restaurantsdata.CacheRepository
import restaurantsdata.CacheSource

class RestaurantsConditionsPresenter : FeatPresenter<RestaurantsConditionsView>() {

    val restaurants: ArrayList<Restaurant> = ArrayList()
    /**
     * Stays null until loadLocation completes. While it is null, every item built by
     * showRestaurants gets a null distance.
     */
    var userLocation: GeoPoint? = null
    lateinit var locationManager: LocationManager
    lateinit var conditionsInteractor: ConditionsInteractor
    lateinit var cacheRepository: CacheRepository
    lateinit var cacheSource: CacheSource
    var job: Job? = null
    var loading: Boolean = false
    var selectedRestaurant: Restaurant? = null
    /**
     * selectFilter compares this only by id, so two filter objects with the same id count as the
     * same selection.
     */
    var selectedFilter: RestaurantFilter? = null

    init {
        // Builds the presenter's dependencies from the application component
        val applicationComponent = e.applicationComponent
        val module = c0_2(13)
        val component = (applicationComponent as AppComponentImpl).appComponentImpl
        val locationManagerProvider = DoubleCheck.provider(l_2(module, 17, component.instanceFactory))
        val conditionsSourceProvider = DoubleCheck.provider(
            ConditionsInteractorFactory(module, component.apiClientProvider, 1)
        )
        val conditionsInteractorProvider = DoubleCheck.provider(LocationFactory(module, 13, conditionsSourceProvider))
        val dataSourceProvider = DoubleCheck.provider(
            DataSourceFactory(
                module,
                component.cacheSourceFactoryProvider,
                component.databaseProvider,
                component.apiClientProvider,
                11
            )
        )
        // The cache repository and cache source providers share dataSourceProvider, so both are
        // built from the same memoized data source.
        val cacheRepositoryProvider = DoubleCheck.provider(ConditionsInteractorFactory(module, dataSourceProvider, 0))
        val cacheSourceProvider = DoubleCheck.provider(NetFactory(module, 17, dataSourceProvider))
        locationManager = locationManagerProvider.get() as LocationManager
        conditionsInteractor = conditionsInteractorProvider.get() as ConditionsInteractor
        cacheRepository = cacheRepositoryProvider.get() as CacheRepository
        cacheSource = cacheSourceProvider.get() as CacheSource
    }

    override fun onFirstViewAttach() {
        presenterScope.launch {
            // loadLocation suspends until the location is returned, so distances are computed only
            // after userLocation has been set. If currentLocation gives null, the list is still
            // shown, without distances.
            loadLocation()
            showRestaurants()
        }
    }

    private fun showRestaurants() {
        val items = restaurants.map { restaurant ->
            val toLocation = restaurant.address.location
            val fromLocation = userLocation
            // Straight-line distance from the user to the restaurant, when the user's location is known
            val distance = if (fromLocation != null) {
                val from = Location("from")
                from.latitude = fromLocation.latitude
                from.longitude = fromLocation.longitude
                val to = Location("to")
                to.latitude = toLocation.latitude
                to.longitude = toLocation.longitude
                // distanceTo returns metres as a Float. For example, two points one degree of
                // latitude apart come out at roughly 111,000 metres.
                Distance(from.distanceTo(to))
            } else {
                null
            }
            RestaurantItem(restaurant, distance)
        }
        viewState.showRestaurants(items)
    }

    private suspend fun loadLocation() {
        userLocation = locationManager.currentLocation()
    }

    fun selectFilter(filter: RestaurantFilter?) {
        val id = filter?.id
        // Selecting a filter whose id matches the current one returns with no view update. Passing
        // null while nothing is selected also returns, because both ids are null.
        if (id == selectedFilter?.id) {
            return
        }
        selectedFilter = filter
        viewState.showSelectedFilter(filter)
        presenterScope.launch {
            showRestaurants()
        }
    }

}
