package shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressEntity
import android.view.View
import app.catalog.CatalogFragment
import app.ordering.OrderingBottomSheetFragment
import com.pelraro.feat.databinding.FragmentOrderingBinding
import app.remote.impl.AuthApiImpl
import auth.ApiHolder
import auth.CodeVerifier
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

    /** Launches the app and adds the lemonade (one base, no add-ons) from its catalog row. */
    private fun launchWithLemonadeInCart() {
        app.launch()
        val catalog = screen("CatalogFragment") as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        // A dish with one base and no add-ons goes straight into the cart (the row's add button).
        val dish = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()

        catalog.onDishAddClick(dish)
    }

    @Test
    fun aDishAddedFromTheCatalogGridShowsInTheCartTab() {
        launchWithLemonadeInCart()
        tab(R.id.cartFragmentMenu)

        val cart = screen("CartFragment") as CartFragment
        val lines = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)
        assertEquals(1, lines!!.adapter!!.itemCount)
    }

    /**
     * Checkout from the cart tab opens the ordering sheet with the cart's total and the signed-in
     * customer's phone. Placing the order still stops at the backend: nothing saves the order type
     * into the draft (the cart's load, cart/LoadAndUpdateDataCoroutine, is left out), so the
     * backend refuses a null order type.
     */
    @Test
    fun checkoutFromTheCartOpensTheOrderingSheetWithTheCartsTotal() {
        runBlocking {
            val auth = AuthApiImpl(component.featApiProvider.get(), component.sessionStateProvider.get())
            CodeVerifier(auth).confirmCode(PHONE, 11)
            ApiHolder(auth).client.verifyPhoneNumber(app.backend.lastCode(PHONE), PHONE)
        }
        launchWithLemonadeInCart()
        tab(R.id.cartFragmentMenu)

        screen("CartFragment")!!.requireView().findViewById<View>(R.id.btnCartCheckout)!!.performClick()
        app.idle(30)

        val sheet = app.activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().single()
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        assertEquals("150 ₽", form.totalPriceText.text.toString())
        assertEquals(PHONE, form.phoneInput.etPhone!!.text.toString())
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}
