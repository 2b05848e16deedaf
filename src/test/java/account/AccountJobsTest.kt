package account

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.address.AddressEntity
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import app.state.LoadLevel
import app.state.PortState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import cyvorio.ui.CyvoRioFragment
import delivery.AddressDeliveryOption
import delivery.DeliveryZone
import kotlinx.coroutines.runBlocking
import locale.LocaleInfo
import location.LocationEntity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentType
import stubs.backend.StubBackend
import testing.AppLauncher

/**
 * The account tab's jobs from the launcher intent against the stub backend, for a user who has
 * already chosen a country, a city and a delivery address at first start.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend: StubBackend = AppLauncher.backend()

    @After
    fun tearDown() = backend.shutdown()

    @Before
    fun placeChosen() = runBlocking {
        val component = AppLauncher.component()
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

    private fun accountTab(activity: FragmentActivity): CyvoRioFragment {
        logging.LoggerHolder.logger = object : app.report.Reporter {
            override fun logError(message: String, throwable: Exception) { println("LOGERR $message"); throwable.printStackTrace(System.out) }
            override fun logInfo(message: String) {}
            override fun getTag() = "t"
        }
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<CyvoRioFragment>().single()
    }

    private fun child(parent: Fragment, tag: String): Fragment? = parent.childFragmentManager.findFragmentByTag(tag)

    @Test
    fun signingInWithTheStubsCodeEndsOnTheProfile() {
        val account = accountTab(AppLauncher.launch())
        val auth = child(account, "AuthMainFragment")!!
        auth.requireView().findViewById<EditText>(R.id.et_phone)!!.setText("9001234567")
        auth.requireView().findViewById<android.view.View>(R.id.button)!!.performClick()
        AppLauncher.idle()
        println("FRAGS auth children: " + auth.childFragmentManager.fragments)
        val code = backend.lastCode("79001234567")
        assertNotNull(code)
        auth.requireView().findViewById<EditText>(R.id.pv_auth_code)!!.setText(code)
        AppLauncher.idle()
        println("FRAGS account children: " + account.childFragmentManager.fragments)
        assertNotNull(child(account, "ProfileFragment"))
    }
}
