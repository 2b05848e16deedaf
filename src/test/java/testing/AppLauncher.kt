/*
 * Gives tests one place to start the stub backend, reach the app's dependency graph, seed a chosen
 * country, city and delivery address, launch the launcher activity and let queued work run.
 * choosePlace reads from component(), so the application component must already exist when it is
 * called. idle() is what lets coroutines and main-looper tasks finish between the steps of a test.
 */
package testing

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.address.AddressEntity
import app.di2.AppComponent
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.LoadLevel
import app.state.PortState
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import kotlinx.coroutines.runBlocking
import locale.LocaleInfo
import location.LocationEntity
import payment.PaymentType
import config.endpoint.ConsumerUrlProvider
import di.BackgroundModifier
import injection.AppComponentImpl
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/** Starts the stub backend and the app from its launcher intent, and idles the main looper. */
object AppLauncher {
    /**
     * Each call starts another stub backend and repoints the system property at it; the caller
     * clears the property and ends the backend.
     */
    fun backend(): StubBackend = StubBackend.start().also {
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, it.baseUrl())
    }

    /**
     * The as cast throws if the application component is not an AppComponentImpl.
     */
    fun component(): AppComponent = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent

    /** A user who has chosen, at the first start, the stub's first country, its city and a delivery address. */
    fun choosePlace() = runBlocking {
        val component = component()
        val api = component.featApiProvider.get()
        val database = component.featDatabaseProvider.get()
        val preferences = component.preferencesProvider.get()
        val countries = CountryServiceImpl(api, database.countryDao(), preferences)
        // Countries are loaded before being read back from the database; first() throws if none
        // were stored.
        countries.loadCountries()
        countries.saveSelectedCountry(countries.getCountriesFromDb().first())
        val cities = CityServiceImpl(api, database.cityDao(), preferences)
        // The city is read from the cache only after the sync has finished.
        cities.syncBranch()
        preferences.saveSelectedCity(cities.getCachedBranch())
        // The saved zone allows cash and card payments.
        component.customerPlaceServiceProvider.get().saveCustomerPlace(
            AddressDeliveryOption(
                "place", "zone-center", true,
                AddressEntity(null, null, "Harbor street 1", null, "city-riverton", "Harbor street", "1", false, null, null, null, null, LocationEntity(56.3, 44.0)),
                DeliveryZone("zone-center", DeliveryZone.ItemListEntity(emptyList()), LoadLevel.NORMAL, PortState.OPEN, "city-riverton", 45, "catalog-main", listOf(PaymentType.CASH, PaymentType.CARD), LocaleInfo("00:00", "00:00")),
            )
        )
    }

    fun launch(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        // The !! throws if the package has no launcher activity.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume before the first idle.
        val activity = Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
        idle()
        return activity
    }

    fun idle(rounds: Int = 30) {
        // Each round sleeps 50 ms of real time so that background threads can progress, runs what
        // is queued on the main looper, then advances its clock by 100 ms. The default 30 rounds
        // give about 1.5 s of sleep and 3 s of looper time.
        repeat(rounds) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }
}
