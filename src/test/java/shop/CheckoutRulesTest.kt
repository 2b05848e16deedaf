package shop

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.catalog.CatalogFragment
import app.catalog.model.PaymentMethod
import app.catalog2.CatalogAdapter
import app.catalog2.CatalogDishBorderlessRVItem
import app.ordering.OrderingBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentOrderingBinding
import config.endpoint.ConsumerUrlProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher

/**
 * The checkout sheet's own checks before an order is sent (issue 9): each field left wrong shows
 * its error, and the phone is checked against the chosen country's phone length (11 digits for the
 * stub's first country, whatever the mask adds). A guest, with four lemonades (the delivery minimum).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {
    private val backend = AppLauncher.backend()
    private lateinit var activity: FragmentActivity

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() {
        System.clearProperty(ConsumerUrlProvider.BASE_URL_PROPERTY)
        backend.shutdown()
    }

    /** Opens the checkout, types [phone] (the name left empty), picks cash and submits. */
    private fun submitWithPhone(phone: String): FragmentOrderingBinding {
        activity = AppLauncher.launch()
        val catalog = activity.supportFragmentManager.fragments.firstNotNullOf {
            if (it.tag == "CatalogFragment") it else it.childFragmentManager.findFragmentByTag("CatalogFragment")
        } as CatalogFragment
        val grid = catalog.binding.rvCatalogProducts.adapter as CatalogAdapter
        val lemonade = grid.currentList.filterIsInstance<CatalogDishBorderlessRVItem>().first { it.dish.name == "Ginger lemonade" }.toCatalogDishRVItem()
        repeat(4) { catalog.onDishAddClick(lemonade) }
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cartFragmentMenu
        AppLauncher.idle(10)
        activity.findViewById<View>(R.id.btnCartCheckout)!!.performClick()
        AppLauncher.idle(30)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OrderingBottomSheetFragment>().single()
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        form.phoneInput.etPhone!!.setText(phone)
        sheet.updatePaymentType(PaymentMethod.CASH, null)
        form.submitButton.performClick()
        AppLauncher.idle(30)
        return form
    }

    private fun FragmentOrderingBinding.phoneError() = phoneInput.findViewById<TextView>(R.id.tv_error_text)!!

    private val screens get() = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** No name and a phone three digits short: both fields show their errors, and no order is sent. */
    @Test
    fun anEmptyNameAndAShortPhoneEachShowTheirError() {
        val form = submitWithPhone("+7 (900) 123-45")

        assertEquals(activity.getString(R.string.profile_err_invalid_name), form.nameLayout.error.toString())
        assertEquals(View.VISIBLE, form.phoneError().visibility)
        assertEquals(activity.getString(R.string.profile_err_invalid_phone), form.phoneError().text.toString())
        assertEquals(listOf("MainFragment", "CartFragment", "OrderingBottomSheetFragment"), screens)
    }

    /** A phone of the country's 11 digits passes the length check (the mask's signs are not counted): only the name is marked. */
    @Test
    fun aPhoneOfTheCountrysLengthIsNotMarked() {
        val form = submitWithPhone("+7 (900) 123-45-67")

        assertEquals(activity.getString(R.string.profile_err_invalid_name), form.nameLayout.error.toString())
        assertEquals("", form.phoneError().text.toString())
    }
}
