/*
 * Tests the map screen's address search under Robolectric, from opening the search to what a
 * chosen address does to the map. Each test opens the map with a location fix, taps the delivery
 * field's end icon to open the search fragment and types a query. It then reads either the result
 * rows or the map's address, zone and warning texts. The helpers use the inherited activity field,
 * which search assigns first, so text and view work only after search has run. AppLauncher.idle
 * follows every click or text change, so queued fragment transactions and backend replies have
 * landed before any assertion.
 */
package places

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.address.AddressSearchFragment
import com.google.android.material.textfield.TextInputLayout
import com.pelraro.feat.R
import com.yandex.mapkit.geometry.Point
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/** Address search in the map's city, opened by the delivery page's address icon, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class AddressSearchJobsTest : MapScreenTest() {

    /**
     * Reads from the activity, not the search fragment, so it still finds the map's labels after
     * the search has closed.
     */
    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** The map (the user at Market Street 5, Riverton), its address icon, then [query] typed. */
    private fun search(query: String): AddressSearchFragment {
        // This fix is what the first test sees as the map's address before any pick: "Riverton,
        // Market Street 5".
        activity = openMapFromCatalog(Point(56.298, 44.001))
        val field = activity.findViewById<TextInputLayout>(R.id.tilDeliveryAddressSelection)!!
        // The end icon is a Material internal view, found through the library's own id; clicking
        // it adds the fragment looked up below.
        field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        AppLauncher.idle()
        // Looked up only after idle, because the fragment transaction is not applied
        // synchronously.
        val screen = activity.supportFragmentManager.findFragmentByTag("FindAddressFragment") as AddressSearchFragment
        screen.requireView().findViewById<EditText>(R.id.etAddressSearchField)!!.setText(query)
        AppLauncher.idle()
        return screen
    }

    /**
     * The single() call fails the test unless the query yields exactly one row; the tap goes to
     * the title's parent, the row view.
     */
    private fun pickTheOnlyResult(query: String): AddressSearchFragment {
        val screen = search(query)
        (results(screen).single().parent as View).performClick()
        AppLauncher.idle()
        return screen
    }

    /**
     * Only rows the RecyclerView has laid out as children are returned, so a longer list would be
     * cut to what fits on screen.
     */
    private fun results(screen: AddressSearchFragment): List<TextView> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvAddressSearchResults)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAddressSearchTitle)!! }
    }

    @Test
    fun typingGivesTheCitysSuggestionsAndATapPutsTheAddressOnTheMap() {
        val screen = search("market")
        assertEquals("Riverton, Market Street 5", text(R.id.tvMapAddress))
        val rows = results(screen)
        assertEquals(listOf("Riverton, Market Street 5", "Riverton, Market Street 17"), rows.map { it.text.toString() })

        (rows[1].parent as View).performClick()
        AppLauncher.idle()

        // A finished pick removes the search fragment.
        assertFalse(screen.isAdded)
        assertEquals("Riverton, Market Street 17", text(R.id.tvMapAddress))
        assertEquals("Delivery zone: order is ready in 45 min, 00:00–00:00", text(R.id.tvMapZone))
    }

    @Test
    fun anAddressWithoutAHouseIsPutBackInTheFieldAndTheSearchStaysOpen() {
        val screen = pickTheOnlyResult("far road")

        // A result without a house leaves the search open and the map unchanged; the field gets
        // the street back with a trailing space, ready for the house number.
        assertTrue(screen.isAdded)
        assertEquals("Riverton, Market Street 5", text(R.id.tvMapAddress))
        assertEquals("Riverton, Far Road ", screen.requireView().findViewById<EditText>(R.id.etAddressSearchField)!!.text.toString())
    }

    @Test
    fun aChosenAddressOutsideEveryZoneOffersTheRestaurantsInstead() {
        val screen = pickTheOnlyResult("birch")

        // Outside every zone the pick still closes the search and moves the map; the page then
        // shows the warning and the restaurants button.
        assertFalse(screen.isAdded)
        assertEquals("Riverton, Birch Lane 8", text(R.id.tvMapAddress))
        assertEquals("We do not deliver to this address", text(R.id.tvDeliveryAddressSelectionWarning))
        assertTrue(view(R.id.openRestaurantsButton).isShown)
    }

    @Test
    fun aSearchWithNoMatchShowsTheMessageInsteadOfTheList() {
        val screen = search("nowhere street")

        // With no match, the list is hidden and the message container takes its place.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.rvAddressSearchResults)!!.visibility)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.llAddressSearchResultMessage)!!.visibility)
    }
}
