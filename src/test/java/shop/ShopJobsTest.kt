package shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressEntity
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.LoadLevel
import app.state.PortState
import cart.CartFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import di.BackgroundModifier
import injection.AppComponentImpl
import kotlinx.coroutines.runBlocking
import locale.LocaleInfo
import location.LocationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentType
import testing.AppLaunch

/**
 * The shop's jobs from the launcher intent against the stub backend, for a user who has already
 * chosen a country, a city and a delivery address (the first start's map screen does not exist).
 */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val app = AppLaunch()
    private val component get() = (BackgroundModifier.applicationComponent as AppComponentImpl).appComponent

    @Before
    fun placeChosen() = runBlocking {
        val api = component.featApiProvider.get()
        val database = component.featDatabaseProvider.get()
        val preferences = component.preferencesProvider.get()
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

    @After
    fun tearDown() = app.shutdown()

    private fun screen(tag: String): Fragment? = app.activity.supportFragmentManager.fragments
        .firstNotNullOfOrNull { if (it.tag == tag) it else it.childFragmentManager.findFragmentByTag(tag) }

    private fun tab(id: Int) {
        app.activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = id
        app.idle(10)
    }

    @Test
    fun aDishAddedFromTheCatalogGridShowsInTheCartTab() {
        app.launch()
        val catalog = screen("CatalogFragment") as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        // A dish with one base and no add-ons goes straight into the cart (the row's add button).
        val dish = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()

        catalog.onDishAddClick(dish)
        tab(R.id.cartFragmentMenu)

        val cart = screen("CartFragment") as CartFragment
        val lines = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)
        assertEquals(1, lines!!.adapter!!.itemCount)
    }
}
