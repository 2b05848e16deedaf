package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.Address
import app.catalog.model.Store
import app.search.address.AddressSearchFragment
import app.service2.CityServiceImpl
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/** Address search in the city, opened over the running app as the places screens open it, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AddressSearchJobsTest {
    private val backend = AppLauncher.backend()
    private var chosen: Address? = null

    @After
    fun tearDown() = backend.shutdown()

    /** Opens the search for the stub's city Riverton and types [query]. */
    private fun search(query: String): AddressSearchFragment {
        val activity = AppLauncher.launch() as AppActivity
        val city = runBlocking {
            val component = AppLauncher.component()
            val cities = CityServiceImpl(component.featApiProvider.get(), component.featDatabaseProvider.get().cityDao(), component.preferencesProvider.get())
            Store.StoreMapper().mapFromEntity(cities.fetchBranch("city-riverton"))
        }
        val screen = AddressSearchFragment().apply { arguments = bundleOf("extra_city" to city) }
        screen.listener = object : AddressSearchFragment.AddressSelectionListener {
            override fun onAddressSelected(selectedAddress: Address, city: Store?) { chosen = selectedAddress }
        }
        activity.replaceFragment(screen, true)
        AppLauncher.idle()
        screen.requireView().findViewById<EditText>(R.id.etAddressSearchField)!!.setText(query)
        AppLauncher.idle()
        return screen
    }

    private fun results(screen: AddressSearchFragment): List<TextView> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvAddressSearchResults)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAddressSearchTitle)!! }
    }

    @Test
    fun typingGivesTheCitysSuggestionsAndATapReturnsTheAddress() {
        val screen = search("market")
        val rows = results(screen)
        assertEquals(listOf("Riverton, Market Street 5", "Riverton, Market Street 17"), rows.map { it.text.toString() })

        (rows[1].parent as View).performClick()
        AppLauncher.idle()

        assertEquals("Riverton, Market Street 17", chosen?.title)
        assertFalse(screen.isAdded)
    }

    @Test
    fun anAddressWithoutAHouseIsPutBackInTheFieldAndTheSearchStaysOpen() {
        val screen = search("far road")
        (results(screen).single().parent as View).performClick()
        AppLauncher.idle()

        assertNull(chosen)
        assertTrue(screen.isAdded)
        assertEquals("Riverton, Far Road ", screen.requireView().findViewById<EditText>(R.id.etAddressSearchField)!!.text.toString())
    }

    @Test
    fun aSearchWithNoMatchShowsTheMessageInsteadOfTheList() {
        val screen = search("nowhere street")

        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.rvAddressSearchResults)!!.visibility)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.llAddressSearchResultMessage)!!.visibility)
    }
}
