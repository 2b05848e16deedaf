/*
 * Builds API implementations on a MobileApiService whose clients point at a freshly started stub
 * backend, calls each one, and asserts that the mapped results are non-empty or carry the seeded
 * ids. setUp creates the backend, the clients and an AuthApiImpl; tearDown clears StubClients and
 * ends the backend through JobEnd. Calls without an assertion only have to complete without
 * throwing.
 */
package app.network.headers

import android.app.Application
import app.model4.IntPair
import app.remote.impl.AuthApiImpl
import app.remote.impl.BannerApiImpl
import app.remote.impl.CatalogApiImpl
import app.remote.impl.CustomerApiImpl
import app.remote.impl.GiftRepurchaseApiImpl
import app.remote.impl.LegalDocumentApiImpl
import app.remote.impl.LoyaltyProgramApiImpl
import app.remote.impl.NotificationApiImpl
import app.remote.impl.StoriesApiImpl
import app.remote.impl.AddressApiImpl
import app.remote.impl.DeliveryZoneApiImpl
import app.remote.impl.PersonalOffersApiImpl
import app.remote.impl.RestaurantApiImpl
import app.partner.PartnerType
import app.service2.EventServiceImpl
import app.service2.FeaturesInfoServiceImpl
import com.pelraro.remote.model.response.CityResponse
import location.LocationEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.StubBackend
import testing.JobEnd

/**
 * The ApiImpls read the stub backend's seed through the app's MobileApiService and map it into
 * the app's entities: catalog, banners, stories, legal documents, and, once signed in, the
 * customer, notifications, bonuses and gift programmes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class ApiImplsOnStubTest {
    private lateinit var backend: StubBackend
    private lateinit var api: MobileApiService
    private lateinit var auth: AuthApiImpl

    @Before
    fun setUp() {
        backend = StubBackend.start()
        val clients = StubClients(RuntimeEnvironment.getApplication(), backend.baseUrl())
        api = clients.api
        // The session state is built on the clients' own token store, which is what lets the later
        // customer, notification and offer calls run as the signed-in user.
        auth = AuthApiImpl(api, SessionState(backend.baseUrl(), api, clients.tokens))
    }

    @After
    fun tearDown() {
        StubClients.clear()
        JobEnd.finish(backend)
    }

    @Test
    fun catalogBannersStoriesAndLegalDocuments() = runBlocking {
        val catalog = CatalogApiImpl(api)
        assertFalse(catalog.search("catalog-main", "city-riverton", IntPair(20, 0)).isEmpty())
        assertFalse((catalog.requestConfirmation("catalog-main") as List<*>).isEmpty())
        // Only the call's completion is checked; its result is not.
        catalog.getDetails("rest-hill")
        assertFalse((BannerApiImpl(api).provide("catalog-main") as List<*>).isEmpty())
        assertFalse(StoriesApiImpl(api).getStoriesById("stories-kitchen").stories.isEmpty())
        assertFalse(LegalDocumentApiImpl(api).getLegalDocuments("city-riverton").isEmpty())
    }

    @Test
    fun signedInCustomerReadsProfileNotificationsBonusesAndGifts() = runBlocking {
        auth.generateUserCode(PHONE)
        // The code the backend issued for the phone is read back from the backend itself, so
        // sign-in needs no message delivery.
        auth.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        assertTrue(auth.isAuthorized())

        // The customer returned must be the one who just signed in, shown by the phone.
        assertEquals(PHONE, CustomerApiImpl(api).getCustomer().phone)
        val notifications = NotificationApiImpl(api)
        val first = notifications.getNotifications(IntPair(10, 0))
        assertFalse(first.isEmpty())
        // Marks the first notification as read. Only the call's completion is checked.
        notifications.readNotification(first.first().id)
        assertTrue(LoyaltyProgramApiImpl(api, auth).getBonusAccount() != null)
        assertFalse(GiftRepurchaseApiImpl(api, auth).getGiftRepurchases("city-riverton").isEmpty())
    }

    @Test
    fun placesOffersEventsAndFeatures(): Unit = runBlocking {
        // The city is taken from the backend's own list and mapped to the app entity, so the later
        // calls receive a fully filled city instead of one built by hand.
        val city = CityResponse.CityResponseMapper().mapToEntity(api.getCities().result.items.first { it.id == "city-riverton" })
        assertFalse((RestaurantApiImpl(api).getRestaurants(city) as List<*>).isEmpty())
        // The same point is used for the zone lookup and for the reverse address lookup below.
        val point = LocationEntity(56.298, 44.001)
        assertEquals("zone-center", DeliveryZoneApiImpl(api).getDeliveryZoneByLocationAndCity(point, city).id)
        val addresses = AddressApiImpl(api)
        assertFalse(addresses.fetchItems("Market", city).isEmpty())
        addresses.fetchItem(point)
        EventServiceImpl(api).getUpdateEvent()
        // The first PartnerType constant is enough here, because the answer is not asserted.
        FeaturesInfoServiceImpl(api).isFeatureAllowed(PartnerType.values().first(), "city-riverton")

        // Personal offers need a session, so this test signs in itself before reading them. The
        // earlier place calls run signed out.
        auth.generateUserCode(PHONE)
        auth.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        val offers = PersonalOffersApiImpl(api)
        assertFalse((offers.toSerializable() as List<*>).isEmpty())
        offers.fetchOffer("offer-first")
    }

    private companion object {
        /**
         * The same number is used for the code request, its confirmation and the customer check.
         */
        const val PHONE = "+79001234567"
    }
}
