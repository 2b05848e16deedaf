package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.CurrencyAccount
import app.catalog.model.Store
import app.service2.CountryServiceImpl
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import evrivex.CountriesAdapter
import evrivex.CountryRVItem
import evrivex.EvriVexFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ralmerel.RalmeRelFragment
import testing.AppLauncher

/** The country and city pickers, opened over the running app, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class PlacePickersJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = backend.shutdown()

    private fun rows(list: RecyclerView, id: Int): List<TextView> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id)!! }

    @Test
    fun countryPickerListsTheStubsCountriesAndATapSavesTheCountry() {
        val activity = AppLauncher.launch() as AppActivity
        val picker = EvriVexFragment()
        var reported: CurrencyAccount? = null
        picker.listener = object : EvriVexFragment.OnCountrySelectedListener {
            override fun onCountrySelected(country: CurrencyAccount) { reported = country }
        }
        activity.replaceFragment(picker, true)
        AppLauncher.idle()

        val rows = rows(picker.requireView().findViewById<RecyclerView>(R.id.rvEvriVex)!!, R.id.titleText)
        assertEquals(listOf("Belarus", "Russia"), rows.map { it.text.toString().substringAfter(' ') })
        rows[0].performClick()
        AppLauncher.idle()

        assertEquals("country-by", reported?.id)
        assertEquals("country-by", AppLauncher.component().preferencesProvider.get().selectedCountryKey)
    }

    @Test
    fun countrySearchFiltersByNameIgnoringCaseAndNoMatchShowsThePlaceholder() {
        val activity = AppLauncher.launch() as AppActivity
        val picker = EvriVexFragment()
        activity.replaceFragment(picker, true)
        AppLauncher.idle()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rvEvriVex)!!
        val field = picker.requireView().findViewById<EditText>(R.id.searchField)!!

        field.setText("RUSS")
        AppLauncher.idle()
        val adapter = list.adapter as CountriesAdapter
        assertEquals(listOf("Russia"), adapter.items.map { (it as CountryRVItem).account.name })

        field.setText("atlantis")
        AppLauncher.idle()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, picker.requireView().findViewById<View>(R.id.llEvriVexPlaceholder)!!.visibility)
    }

    @Test
    fun cityPickerListsTheChosenCountrysCitiesAndATapReportsTheCity() {
        val activity = AppLauncher.launch() as AppActivity
        runBlocking {
            val component = AppLauncher.component()
            val countries = CountryServiceImpl(component.featApiProvider.get(), component.featDatabaseProvider.get().countryDao(), component.preferencesProvider.get())
            countries.loadCountries()
            countries.saveSelectedCountry(countries.getCountriesFromDb().single { it.id == "country-by" })
        }
        val picker = RalmeRelFragment()
        var reported: Store? = null
        picker.listener = object : RalmeRelFragment.Callbacks {
            override fun onCitySelected(store: Store) { reported = store }
        }
        activity.replaceFragment(picker, true)
        AppLauncher.idle()

        val rows = rows(picker.requireView().findViewById<RecyclerView>(R.id.rvRalmeRel)!!, R.id.text)
        assertEquals(listOf("Lakeside"), rows.map { it.text.toString() })
        rows[0].performClick()

        assertEquals("city-lakeside", reported?.id)
    }
}
