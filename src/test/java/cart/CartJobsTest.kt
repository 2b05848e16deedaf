package cart

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/** The cart tab's jobs from the launcher intent against the stub backend, with a delivery address chosen. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before
    fun placeChosen() {
        AppLauncher.choosePlace()
    }

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    private fun screen(tag: String): Fragment? = activity.supportFragmentManager.fragments
        .firstNotNullOfOrNull { if (it.tag == tag) it else it.childFragmentManager.findFragmentByTag(tag) }

    /** Launches the app, adds the lemonade (150) from its catalog row [times] times and opens the cart tab. */
    private fun cartWithLemonades(times: Int): CartFragment {
        activity = AppLauncher.launch()
        val catalog = screen("CatalogFragment") as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        val dish = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()
        repeat(times) { catalog.onDishAddClick(dish) }
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(30)
        return screen("CartFragment") as CartFragment
    }

    private fun CartFragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    private fun CartFragment.rows(): List<CartItem> {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rvCart)!!.adapter as CartAdapter
        return List(adapter.itemCount) { adapter.getItem(it) }
    }

    /**
     * The full load: the chosen address as the place, an offered receiving time, the server's
     * validation (the dish line and the zone's delivery price of 199 below 1500) and its total;
     * + on the line is validated again.
     */
    @Test
    fun theCartLoadsThePlaceTimeAndTheServersValidation() {
        val cart = cartWithLemonades(4)
        assertEquals("Harbor street 1", cart.text(R.id.tvCartPlaceName))
        assert(cart.text(R.id.tvCartOrderTime).isNotEmpty())
        assertEquals(listOf(CartProductItem::class.java, CartTipItem::class.java), cart.rows().map { it.javaClass as Class<*> })
        assertEquals(199.0, (cart.rows()[1] as CartTipItem).tip.amount, 0.0)
        assertEquals("799 ₽", cart.text(R.id.tvCartTotal))

        cart.presenter.selectProduct((cart.rows()[0] as CartProductItem).selectedProduct)
        AppLauncher.idle(20)
        assertEquals("949 ₽", cart.text(R.id.tvCartTotal))
    }
}
