package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.CurrencyAccount
import app.catalog.model.DeliveryTariff
import app.remote.impl.DeliveryZoneApiImpl
import app.service2.CityServiceImpl
import app.service2.CountryServiceImpl
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import com.pelraro.feat.ui.deliveryaddressselection.ConditionItem
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionFragment.AddressState
import com.pelraro.feat.ui.deliveryaddressselection.DeliveryAddressSelectionScreen
import kotlinx.coroutines.runBlocking
import location.LocationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The delivery page of the places sheet (DeliveryAddressSelectionFragment) over the running app,
 * its host's part (the tariff of the address's zone, the address state, the details it is told)
 * taken by the test: the map screen does not host the page yet.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryPageJobsTest {
    private val backend = AppLauncher.backend()
    private val told = mutableMapOf<String, String?>()

    @After
    fun tearDown() = backend.shutdown()

    private val host = object : DeliveryAddressSelectionScreen {
        override fun clearSearch() { told["apply"] = "" }
        override fun hideProgress() {}
        override fun showEmptyState() { told["restaurants"] = "" }
        override fun onApartmentChanged(apartment: String?) { told["apartment"] = apartment }
        override fun onEntranceChanged(entrance: String?) { told["entrance"] = entrance }
        override fun showAddButton() {}
        override fun showConditionValue(conditionType: ConditionItem.ConditionType?, value: CurrencyAccount?) {}
        override fun onFloorChanged(floor: String?) { told["floor"] = floor }
        override fun setButtonEnabled(enabled: Boolean) {}
        override fun onHousingChanged(housing: String?) { told["housing"] = housing }
        override fun onButtonClicked() {}
    }

    private fun openPage(): DeliveryAddressSelectionFragment {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch() as AppActivity
        val page = DeliveryAddressSelectionFragment()
        page.listener = host
        activity.replaceFragment(page, true)
        AppLauncher.idle()
        return page
    }

    private fun <T : View> DeliveryAddressSelectionFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    @Test
    fun anAddressInTheZoneShowsTheTariffsConditionsAndTakesTheFlatEntranceAndFloor() {
        val page = openPage()
        val (tariff, country) = runBlocking {
            val component = AppLauncher.component()
            val api = component.featApiProvider.get()
            val database = component.featDatabaseProvider.get()
            val preferences = component.preferencesProvider.get()
            val city = CityServiceImpl(api, database.cityDao(), preferences).fetchBranch("city-riverton")
            val zone = DeliveryZoneApiImpl(api).getDeliveryZoneByLocationAndCity(LocationEntity(56.298, 44.001), city)
            val region = CountryServiceImpl(api, database.countryDao(), preferences).getSelectedCountry()!!
            DeliveryTariff.DeliveryTariffMapper.toDomain(zone.itemList) to CurrencyAccount.CurrencyAccountMapper().mapFromEntity(region)
        }
        page.updateDeliveryPrices(tariff, country)
        AppLauncher.idle()

        val conditions = page.find<RecyclerView>(R.id.rvDeliveryAddressSelectionConditions)
        val rows = (0 until conditions.childCount).map { (conditions.getChildAt(it) as TextView).text.toString() }
        assertEquals(2, rows.size)
        assertTrue(rows[0], rows[0].startsWith("Orders from 600"))
        assertTrue(rows[1], rows[1].startsWith("Delivery from 0-199"))

        page.find<EditText>(R.id.etDeliveryAddressSelectionApartment).setText("12")
        page.find<EditText>(R.id.etDeliveryAddressSelectionEntrance).setText("2")
        page.find<EditText>(R.id.etDeliveryAddressSelectionFloor).setText("5")
        page.find<View>(R.id.mainButton).performClick()

        assertEquals(mapOf("apartment" to "12", "entrance" to "2", "floor" to "5", "apply" to ""), told)
    }

    @Test
    fun anAddressOutOfServiceShowsItsStateAndOffersTheRestaurants() {
        val page = openPage()
        page.onSwitchState(AddressState.STATE_ADDRESS_IS_NOT_IN_SERVICE)

        assertEquals("We do not deliver to this address", page.find<TextView>(R.id.tvDeliveryAddressSelectionWarning).text.toString())
        assertFalse(page.find<View>(R.id.mainButton).isShown)
        page.find<View>(R.id.openRestaurantsButton).performClick()
        assertEquals(setOf("restaurants"), told.keys)
    }

    @Test
    fun aPrivateHouseHidesTheFlatEntranceAndFloorAndReportsThemAgain() {
        val page = openPage()
        page.find<EditText>(R.id.etDeliveryAddressSelectionFloor).setText("3")
        page.find<View>(R.id.switchDeliveryAddressSelectionPrivateHouse).performClick()

        assertEquals(View.GONE, page.find<View>(R.id.tableDeliveryAddressSelectionApartmentEntranceFloor).visibility)
        assertEquals("3", told["floor"])
    }
}
