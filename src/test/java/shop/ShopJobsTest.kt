package shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.catalog.CatalogFragment
import app.ordering.OrderingBottomSheetFragment
import com.pelraro.feat.databinding.FragmentOrderingBinding
import app.remote.impl.AuthApiImpl
import auth.ApiHolder
import auth.CodeVerifier
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import cart.CartFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import androidx.fragment.app.FragmentActivity
import config.endpoint.ConsumerUrlProvider

/**
 * The shop's jobs from the launcher intent against the stub backend, for a user who has already
 * chosen a country, a city and a delivery address (the first start's map screen does not exist).
 */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    private val backend = AppLauncher.backend()
    private val component get() = AppLauncher.component()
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

    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = id
        AppLauncher.idle(10)
    }

    /** Launches the app and adds the lemonade (one base, no add-ons) from its catalog row. */
    private fun launchWithLemonadeInCart() {
        activity = AppLauncher.launch()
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
            ApiHolder(auth).client.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        }
        launchWithLemonadeInCart()
        tab(R.id.cartFragmentMenu)

        screen("CartFragment")!!.requireView().findViewById<View>(R.id.btnCartCheckout)!!.performClick()
        AppLauncher.idle(30)

        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().single()
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        assertEquals("150 ₽", form.totalPriceText.text.toString())
        assertEquals(PHONE, form.phoneInput.etPhone!!.text.toString())
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}
