/*
 * Attaches a SplashPresenter to a view that records each call as a short string, then checks where
 * the splash sends the customer. With nothing saved, the only call is setLoadingState(true),
 * recorded as choose place. The second test first stores a country and an open restaurant through
 * the app component, aimed at StubBackend by a system property, and then expects only
 * showDefaultScreen, with the place's catalog as the order state's title.
 */
package app.splash

import app.catalog.model.ErrorMessage
import app.service2.CountryServiceImpl
import com.pelraro.remote.model.response.RestaurantResponse
import config.endpoint.ConsumerUrlProvider
import delivery.RestaurantDeliveryOption
import di.BackgroundModifier
import injection.AppComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/** The splash sends the customer to choose a place, or to the main screen with the place's catalog. */
@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {

    private class RecordingView : SplashView {
        val calls = mutableListOf<String>()
        override fun showRetryDialog(isRetry: Boolean) { calls += "retry $isRetry" }
        override fun setLoadingState(isLoading: Boolean) { calls += "choose place $isLoading" }
        override fun showOfflinePhoneDialog() { calls += "offline phone" }
        override fun showDefaultScreen() { calls += "main screen" }
        override fun showError2(error: ErrorMessage) { calls += "error" }
    }

    private fun attach(): RecordingView {
        val view = RecordingView()
        SplashPresenter().attachView(view)
        // Sleeping between idles gives work on other threads time to finish and post back; 40
        // rounds of 20 ms allow about 800 ms.
        repeat(40) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        return view
    }

    @Test
    fun withNoCountryChosenTheFirstAttachAsksForAPlace() {
        assertEquals(listOf("choose place true"), attach().calls)
    }

    @Test
    fun withACountryAndAnOpenRestaurantSavedItOpensTheMainScreenOnThatCatalog() {
        val backend = StubBackend.start()
        // The property is set before the component's API client is taken below, so the app's calls
        // reach this backend.
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())
        try {
            // The application component itself is used, so the presenter reads the same database
            // and preferences filled here.
            val component = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent
            val api = component.featApiProvider.get()
            runBlocking {
                val countries = CountryServiceImpl(api, component.featDatabaseProvider.get().countryDao(), component.preferencesProvider.get())
                countries.loadCountries()
                // The first country from Room is saved as the selected one; the first test depends
                // on no country being chosen.
                countries.saveSelectedCountry(countries.getCountriesFromDb().first())
                val restaurant = RestaurantResponse.EntityMapper().mapToEntity(api.getRestaurant("rest-harbor").result).cart
                component.customerPlaceServiceProvider.get()
                    .saveCustomerPlace(RestaurantDeliveryOption("rest-harbor", "pickup-1", true, restaurant))
            }

            assertEquals(listOf("main screen"), attach().calls)
            // The place's catalog is the one the catalog tab shows.
            assertEquals("catalog-main", component.orderStateProvider.get().title)
        } finally {
            // The backend is shut down even when an assertion fails.
            backend.shutdown()
        }
    }
}
