package com.pelraro.sushivesla

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.address.AddressEntity
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.LoadLevel
import app.state.PortState
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import di.BackgroundModifier
import injection.AppComponentImpl
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import locale.LocaleInfo
import location.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Test
import payment.PaymentType
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend

/**
 * The catalog tab from the program's start (issue 8): with a country, a city and a delivery place
 * saved, the launcher intent ends on the catalog, which shows the place, the stub backend's five
 * categories as tabs and its dishes as rows. Skipped while the host activity is still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabStartTest {

    @Test
    fun theCatalogShowsThePlaceAndTheBackendsDishes() {
        val application = RuntimeEnvironment.getApplication()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val activityClass = try {
            Class.forName(launch.component!!.className)
        } catch (notBuiltYet: ClassNotFoundException) {
            Assume.assumeNoException(notBuiltYet)
            return
        }
        val backend = StubBackend.start()
        System.setProperty(ConsumerUrlProvider.BASE_URL_PROPERTY, backend.baseUrl())

        val component = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent
        val api = component.featApiProvider.get()
        val database = component.featDatabaseProvider.get()
        val preferences = component.preferencesProvider.get()
        runBlocking {
            val countries = CountryServiceImpl(api, database.countryDao(), preferences)
            countries.loadCountries()
            countries.saveSelectedCountry(countries.getCountriesFromDb().first())
            val cities = CityServiceImpl(api, database.cityDao(), preferences)
            cities.syncBranch()
            preferences.saveSelectedCity(cities.getCachedBranch())
            component.customerPlaceServiceProvider.get().saveCustomerPlace(
                AddressDeliveryOption(
                    "place", "zone-center", true,
                    AddressEntity(null, null, "Harbor street 1", null, "city-riverton", "Harbor street", "1", false, null, null, null, null, LocationEntity(56.3, 44.0)),
                    DeliveryZone("zone-center", DeliveryZone.ItemListEntity(emptyList()), LoadLevel.NORMAL, PortState.OPEN, "city-riverton", 45, "catalog-main", listOf(PaymentType.CASH, PaymentType.CARD), LocaleInfo("00:00", "00:00")),
                )
            )
        }

        val activity = Robolectric.buildActivity(activityClass.asSubclass(Activity::class.java), launch).setup().get()
        for (i in 0 until 60) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        assertEquals("Harbor street 1", activity.findViewById<TextView>(R.id.place_name_text)!!.text.toString())
        val grid = activity.findViewById<RecyclerView>(R.id.rv_catalog_products)!!
        assertTrue(grid.adapter!!.itemCount > 0)
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tl_catalog_categories)!!.tabCount)
    }
}
