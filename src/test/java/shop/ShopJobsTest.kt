package shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.catalog.CatalogFragment
import app.ordering.OrderingBottomSheetFragment
import app.catalog.model.PaymentMethod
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
import testing.JobEnd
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
        JobEnd.finish(backend)
    }

    private fun screen(tag: String): Fragment? = activity.supportFragmentManager.fragments
        .firstNotNullOfOrNull { if (it.tag == tag) it else it.childFragmentManager.findFragmentByTag(tag) }

    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = id
        AppLauncher.idle(10)
    }

    /** Launches the app and adds the lemonade (one base, no add-ons) from its catalog row. */
    private fun launchWithLemonadeInCart(times: Int = 1) {
        activity = AppLauncher.launch()
        val catalog = screen("CatalogFragment") as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        // A dish with one base and no add-ons goes straight into the cart (the row's add button).
        val dish = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()

        repeat(times) { catalog.onDishAddClick(dish) }
    }

    @Test
    fun aDishAddedFromTheCatalogGridShowsInTheCartTab() {
        launchWithLemonadeInCart()
        tab(R.id.cartFragmentMenu)

        val cart = screen("CartFragment") as CartFragment
        val lines = cart.requireView().findViewById<RecyclerView>(R.id.rvCart)!!.adapter as cart.CartAdapter
        assertEquals(1, (0 until lines.itemCount).count { lines.getItem(it) is cart.CartProductItem })
    }

    /**
     * Checkout from the cart tab opens the ordering sheet with the cart's total and the signed-in
     * customer's phone.
     */
    @Test
    fun checkoutFromTheCartOpensTheOrderingSheetWithTheCartsTotal() {
        val sheet = signInAndCheckout(1)
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        assertEquals("150 ₽", form.totalPriceText.text.toString())
        assertEquals(PHONE, form.phoneInput.etPhone!!.text.toString())
    }

    private fun signInAndCheckout(lemonades: Int): OrderingBottomSheetFragment {
        runBlocking {
            val auth = AuthApiImpl(component.featApiProvider.get(), component.sessionStateProvider.get())
            CodeVerifier(auth).confirmCode(PHONE, 11)
            ApiHolder(auth).client.verifyPhoneNumber(backend.lastCode(PHONE), PHONE)
        }
        launchWithLemonadeInCart(lemonades)
        tab(R.id.cartFragmentMenu)

        screen("CartFragment")!!.requireView().findViewById<View>(R.id.btnCartCheckout)!!.performClick()
        AppLauncher.idle(30)

        return activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().single()
    }

    /**
     * The customer types a name, picks cash (the payment list's callback) and submits: the order is
     * created on the backend with the order type the cart saved for the chosen address (delivery).
     */
    @Test
    fun submittingTheOrderingSheetWithCashCreatesTheOrder() {
        // Four lemonades reach the delivery minimum of 600.
        val sheet = signInAndCheckout(4)
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        form.etOrderingName.setText("Anna")
        sheet.updatePaymentType(PaymentMethod.CASH, null)
        form.submitButton.performClick()
        AppLauncher.idle(30)

        // Cash needs no payment page: the app goes straight to the success screen.
        val screens = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertEquals(listOf("CartFragment", "SuccessOrderingFragment"), screens)
    }

    /** A cart under the place's minimum: the backend's refusal is shown and the sheet stays. */
    @Test
    fun anOrderUnderTheMinimumShowsTheBackendsMessage() {
        val sheet = signInAndCheckout(1)
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        form.etOrderingName.setText("Anna")
        sheet.updatePaymentType(PaymentMethod.CASH, null)
        form.submitButton.performClick()
        AppLauncher.idle(30)

        val screens = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertEquals(listOf("MainFragment", "CartFragment", "OrderingBottomSheetFragment", "AlertDialogFragment"), screens)
        val alert = (activity.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView
        val found = ArrayList<View>()
        alert.findViewsWithText(found, "The minimum order here is 600.", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}
