package card

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.catalog.CatalogFragment
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishRVItem
import app.product.ProductDetailsFragment
import cart.CartAdapter
import cart.CartFragment
import cart.CartProductItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentProductDetailsBinding
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The product card's jobs from the launcher intent against the stub backend (issue 8, jobs 4 and
 * 5), for a user who has chosen a delivery place: a dish row opens the card, whose count, add-on
 * and selector pickers change the total, and "add to cart" puts the selection in the cart.
 */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before fun placeChosen() = AppLauncher.choosePlace()

    @After fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    private fun catalog() = activity.supportFragmentManager.fragments
        .firstNotNullOf { it.childFragmentManager.findFragmentByTag("CatalogFragment") ?: it.takeIf { f -> f.tag == "CatalogFragment" } } as CatalogFragment

    /** Launches the app, taps the named dish's row in the catalog and returns the card it opens. */
    private fun openCard(name: String): ProductDetailsFragment {
        activity = AppLauncher.launch()
        val grid = catalog().binding.rvCatalogProducts
        val position = (grid.adapter as CatalogAdapter).currentList.indexOfFirst { (it as? CatalogDishRVItem)?.dish?.name == name }
        grid.scrollToPosition(position)
        AppLauncher.idle(5)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppLauncher.idle(30)
        return catalog().childFragmentManager.findFragmentByTag("ProductDetailsFragment") as ProductDetailsFragment
    }

    private fun ProductDetailsFragment.view() = FragmentProductDetailsBinding.bind(requireView())

    @Test
    fun aDishRowOpensTheCardWhoseCountChangesTheTotalAndAddToCartFillsTheCart() {
        val card = openCard("Salmon roll").view()
        assertEquals("Salmon roll", card.nameText.text.toString())
        assertEquals("6 pcs, 250 g", card.tvProductDetailsWeight.text.toString())
        assertEquals("390 ₽", card.tvProductDetailsPrice.text.toString())

        card.plusButton.performClick()
        card.plusButton.performClick()
        AppLauncher.idle(10)
        assertEquals("3", card.countText.text.toString())
        assertEquals("1170 ₽", card.tvProductDetailsPrice.text.toString())

        card.addToCart.performClick()
        AppLauncher.idle(10)
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        val cart = activity.supportFragmentManager.fragments
            .firstNotNullOf { it.childFragmentManager.findFragmentByTag("CartFragment") ?: it.takeIf { f -> f.tag == "CartFragment" } } as CartFragment
        val rows = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.adapter as CartAdapter
        assertEquals(1, List(rows.itemCount) { rows.getItem(it) }.count { it is CartProductItem })
    }
}
