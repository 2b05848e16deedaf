/*
 * Saves a customer place through CustomerPlaceServiceImpl into an in-memory Room database and
 * reads it back, first as an address in a delivery zone and then as a restaurant pickup. The zone
 * and the restaurant come from StubBackend through the same API client the service holds, mapped
 * to entities with the response mappers, so the saved values can be compared with what the service
 * reloads. The fields are built as the test class is constructed and torn down after the test.
 */
package app.service2

import android.app.Application
import androidx.room.Room
import app.address.AddressEntity
import app.network.headers.StubClients
import com.pelraro.cache.database.room.FeatDatabase
import com.pelraro.remote.model.response.DeliveryZoneResponse
import com.pelraro.remote.model.response.RestaurantResponse
import delivery.AddressDeliveryOption
import delivery.RestaurantDeliveryOption
import kotlinx.coroutines.runBlocking
import location.LocationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import testing.JobEnd

/** The chosen customer place is kept in Room and read back, its zone or restaurant reloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerPlaceServiceImplTest {
    private val backend = StubBackend.start()
    private val api = StubClients.plainApi(backend.baseUrl())
    /**
     * The service is called on Robolectric's main thread inside runBlocking, so main-thread
     * queries must be allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FeatDatabase::class.java)
        .allowMainThreadQueries().build()
    private val service = CustomerPlaceServiceImpl(api, db)

    @After
    fun tearDown() {
        db.close()
        JobEnd.finish(backend)
    }

    @Test
    fun placeRoundTripsThroughRoom() = runBlocking {
        // A new empty database holds no place.
        assertFalse(service.isCustomerPlaceAvailable())
        // The zone is mapped from the backend's own response so its cityId and catalogId can be
        // compared with the reloaded ones.
        val zone = DeliveryZoneResponse.EntityMapper().mapToEntity(api.getDeliveryZoneById("zone-center").result)
        // Each address field gets a distinct value, so a swapped column shows up: door code 12 as
        // details, 5, 2 and 3 as apartment, entrance and floor, and housing null.
        val address = AddressEntity("addr-1", "k", "1 Main St", "door code 12", zone.cityId, "Main St", "1", false,
            "5", "2", "3", null, LocationEntity(55.75, 37.61))
        service.saveCustomerPlace(AddressDeliveryOption("place-1", "addr-1", true, address, zone))

        assertTrue(service.isCustomerPlaceAvailable())
        // The cast fails if the place comes back as another kind.
        val saved = service.getSavedCustomerPlace() as AddressDeliveryOption
        assertEquals(listOf("place-1", "addr-1", true), listOf(saved.id, saved.placeId, saved.selected))
        assertEquals(listOf("1 Main St", "door code 12", "5", "2", "3", null, 55.75),
            with(saved.address) { listOf(addressText, details, apartment, entrance, floor, housing, location.latitude) })
        // Only the zone's id and catalogId are compared, with the catalogId taken from the mapped
        // zone.
        assertEquals(listOf("zone-center", zone.catalogId), listOf(saved.deliveryZone.id, saved.deliveryZone.catalogId))

        val restaurant = RestaurantResponse.EntityMapper().mapToEntity(api.getRestaurant("rest-harbor").result).cart
        // The service reloads the restaurant by the place's id (not placeId), so here they agree.
        service.saveCustomerPlace(RestaurantDeliveryOption("rest-harbor", "pickup-1", false, restaurant))
        // The second save decides what is read now, and this cast requires the pickup kind.
        val pickup = service.getSavedCustomerPlace() as RestaurantDeliveryOption
        // restaurant.id must be rest-harbor, the id the reload went by.
        assertEquals(listOf("rest-harbor", "pickup-1", false, "rest-harbor"),
            listOf(pickup.id, pickup.placeId, pickup.selected, pickup.restaurant.id))
    }
}
