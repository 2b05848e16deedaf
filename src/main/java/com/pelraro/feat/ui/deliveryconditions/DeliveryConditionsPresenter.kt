/*
 * Shows delivery conditions for the user's location by looking up an address and a delivery zone
 * for each observed location and pushing the results, or an error state, to the view. On first
 * attach it starts two collectors, one for locations and one for zones. The current zone is sent
 * with every delivery-zone request, so a location that arrives before any zone is looked up again
 * once a zone appears. Each new location cancels the previous lookup job, so only the latest
 * location's result reaches the view. Dependencies are injected in init, before any view attaches.
 */
package com.pelraro.feat.ui.deliveryconditions

import addresses.GetAddressByLocationUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import datasource.DataSource
import deliveryview.DeliveryConditionsView
import errors.ErrorResponseUtil
import geo.LocationManager
import di.BackgroundModifier.applicationComponent
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import model.Address
import model.Conditions
import delivery.DeliveryZone
import model.Location
import model.Zone
import moxy.presenterScope
import network.ApiException
import repository.LocalStorage
import repository.ShopRepository
import zones.GetDeliveryZoneUseCase

class DeliveryConditionsPresenter : FeatPresenter<DeliveryConditionsView>() {

    override fun onFirstViewAttach() {
        // The location stream is collected only after findLocation returns.
        presenterScope.launch {
            findLocation()
            // A null emission makes requireNotNull throw IllegalArgumentException inside this
            // coroutine, which ends the collection.
            dataSource.observeLocation().collect {
                findLocationInfo(requireNotNull(it))
            }
        }
        presenterScope.launch {
            dataSource.observeZone().collect {
                updateZone(it)
            }
        }
    }

    var locationJob: Job? = null

    var isLoading: Boolean = false

    private var location: Location? = null
    private var zone: Zone? = null
    private var deliveryZone: DeliveryZone? = null
    private var address: Address? = null

    private var lastLocation: Location? = null
    var conditions: Conditions? = null
    private val conditionsBuilder: Conditions.Builder = Conditions.Builder()

    private var isFirstLoad = true

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var shopRepository: ShopRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var getAddressByLocationUseCase: GetAddressByLocationUseCase

    @Inject
    lateinit var getDeliveryZoneUseCase: GetDeliveryZoneUseCase

    @Inject
    lateinit var dataSource: DataSource


    init {
        applicationComponent.inject(this)
    }

    /**
     * An address failure stops early with the address and generic errors. Zone failures are sorted
     * into specific screens. Any address found is shown last, even when the zone lookup failed.
     */
    private suspend fun loadDeliveryConditions(location: Location) {
        // These are cleared so that a failed lookup never leaves values from an earlier location
        // behind.
        address = null
        deliveryZone = null

        try {
            loadAddressByLocation(location)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            viewState.showAddressError()
            viewState.showError()
            return
        }

        // True once a specific outcome has been shown. If it stays false, the method ends with the
        // generic showError.
        var shouldContinue = false

        try {
            loadDeliveryZoneByLocation(location)

            deliveryZone?.let {
                viewState.showDeliveryZone(it, conditions)
            }

            viewState.showDeliveryConditions()
            shouldContinue = true
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: ApiException) {
            val errorResponse = ErrorResponseUtil.parseErrorResponse(ex)
            // "NO_DELIVERY_ZONES_IN_CITY" is checked first, then "OUT_OF_SERVICE". Any other
            // ApiException falls through to showError.
            if (errorResponse?.hasReason("NO_DELIVERY_ZONES_IN_CITY") == true) {
                viewState.showOutOfService()
                shouldContinue = true
            }

            if (!shouldContinue) {
                if (errorResponse?.hasReason("OUT_OF_SERVICE") == true) {
                    viewState.showOutOfDeliveryArea()
                    shouldContinue = true
                }
            }
        } catch (ex: Exception) {
            // Other failures are only logged here and then get the generic error below.
            ex.message
            Logger.writer?.error(TAG, ex)
        }

        if (!shouldContinue) {
            viewState.showError()
        }

        address?.let {
            viewState.showAddress(it)
        }
    }

    private suspend fun findLocation() {
        location = locationManager.getUserLocation()
    }

    fun findLocationInfo(location: Location) {
        lastLocation = location
        // Cancelling the old job makes its pending rethrown CancellationException end it before
        // its result reaches the view.
        locationJob?.cancel()
        locationJob = presenterScope.launch {
            try {
                viewState.showLoading()
                loadDeliveryConditions(location)
                viewState.hideLoading()
            } catch (ex: CancellationException) {
                ex.message
                Logger.writer?.error(TAG, ex)
            }
        }
    }

    private suspend fun loadAddressByLocation(location: Location) {
        val locationEntity = Location.LocationFactory().mapToEntity(location)

        val addressEntity = getAddressByLocationUseCase.repository
            .getAddressByLocation(locationEntity)

        address = Address.AddressFactory().mapFromEntity(addressEntity)
    }

    private suspend fun loadDeliveryZoneByLocation(location: Location) {
        // This needs a zone from observeZone. With none set, the !! throws, and
        // loadDeliveryConditions logs that and shows the generic error.
        val zone = this.zone!!

        val locationEntity = Location.LocationFactory().mapToEntity(location)
        val initiator = Zone.ZoneFactory().mapToEntity(zone)

        val deliveryZoneEntity = getDeliveryZoneUseCase.repository
            .getDeliveryZone(locationEntity, initiator)

        deliveryZone = DeliveryZone.DeliveryZoneFactory().mapFromEntity(deliveryZoneEntity)
    }

    fun updateZone(zone: Zone?) {
        // Only zoneType is compared. A new zone with the same type is ignored, and null to null
        // also returns early.
        if (zone?.zoneType == this.zone?.zoneType) {
            return
        }

        val previousZone = this.zone
        this.zone = zone
        viewState.showZone(zone)

        // A location that arrived before the first zone is loaded again now that a zone is known.
        val location = lastLocation
        if (previousZone == null && zone != null && location != null) {
            findLocationInfo(location)
        }
    }

    companion object {
        private const val TAG: String = "DeliveryConditionsPresenter"
    }
}
