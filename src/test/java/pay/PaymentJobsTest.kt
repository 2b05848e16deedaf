package pay

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.catalog.model.PaymentMethod
import app.ordering.OrderingBottomSheetFragment
import app.paycard.PayByCardFragment
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentOrderingBinding
import com.pelraro.feat.databinding.FragmentPayByCardBinding
import com.pelraro.feat.databinding.FragmentSuccessOrderingBinding
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import app.zaltaza.ZaltaZaFragment
import app.report.Reporter
import logging.LoggerHolder
import app.bonuses.BonusSelectorFragment
import com.pelraro.feat.databinding.FragmentBonusSelectorBinding
import com.pelraro.feat.ui.app.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager
import app.orders.OrderSteps
import testing.AppLauncher
import testing.PlaceChosen
import testing.Screens

/**
 * Paying an order from the checkout sheet against the stub backend (whose billing stand-in leaves
 * every payment unpaid until a test marks it paid): card page, saved card, payment link and its
 * wait, bonuses. The customer is signed in and has four lemonades (600, the delivery minimum) in
 * the cart.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @get:Rule
    val app = PlaceChosen()
    private val backend get() = app.backend
    private lateinit var activity: FragmentActivity

    private val screens get() = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    private inline fun <reified T : Fragment> screen(): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Signs in, adds the lemonades from the catalog grid and opens the checkout from the cart tab. */
    private fun checkout(): OrderingBottomSheetFragment {
        OrderSteps.signIn(backend, PHONE)
        activity = CheckoutSteps.cartWithLemonades(4)
        return CheckoutSteps.checkout(activity)
    }

    /** Picks a payment method ([choose]) and submits the named order. */
    private fun submit(sheet: OrderingBottomSheetFragment, choose: () -> Unit) {
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        form.etOrderingName.setText("Anna")
        choose()
        form.submitButton.performClick()
        AppLauncher.idle(30)
    }

    /** Follows a link of the bank's page that the card page's WebView shows (fetched from the stub), as a tap would. */
    private fun follow(web: WebView, linkId: String) {
        val page = shadowOf(web).lastLoadedUrl.toHttpUrl()
        val html = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        val href = Regex("id=\"$linkId\" href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, page.resolve(href).toString())
        AppLauncher.idle(10)
    }

    /** The card page loads the bank's page from the stub, the sheet stepped aside; its pay link ends on the success screen (with the order's number) with the cart emptied. */
    @Test
    fun aCardPaymentOpensTheStubsBankPageAndItsPayLinkEndsOnTheSuccessScreen() {
        val sheet = checkout()
        submit(sheet) { Screens.tap(sheet, "Card online") }
        assertFalse(sheet.dialog!!.window!!.decorView.isShown)
        val web = FragmentPayByCardBinding.bind(screen<PayByCardFragment>().requireView()).wvPayByCardWebView
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(backend.baseUrl() + "payment-page/tx-"))

        follow(web, "pay")

        assertEquals(listOf("CartFragment", "SuccessOrderingFragment"), screens)
        assertEquals(0, cartLines)
        val shown = FragmentSuccessOrderingBinding.bind(activity.supportFragmentManager.fragments.last().requireView()).textView.text
        assertEquals(activity.getString(R.string.hurray_your_order_has_been_successful, backend.lastOrder()["number"].asString), shown.toString())
    }

    /** The bank page's decline link closes the card page and the sheet comes back, the order unpaid. */
    @Test
    fun theBankPagesDeclineLinkReturnsToTheSheet() {
        val sheet = checkout()
        submit(sheet) { Screens.tap(sheet, "Card online") }
        follow(FragmentPayByCardBinding.bind(screen<PayByCardFragment>().requireView()).wvPayByCardWebView, "decline")

        assertEquals(listOf("MainFragment", "CartFragment", "OrderingBottomSheetFragment"), screens)
        assertTrue(sheet.dialog!!.window!!.decorView.isShown)
    }

    /** A saved card (the stub customer's active card-1, **** 4242) picked in the payment row pays at once: the success screen, the cart emptied. */
    @Test
    fun aSavedCardPaysTheOrder() {
        val sheet = checkout()
        submit(sheet) { Screens.tap(sheet, "**** 4242") }

        assertEquals(listOf("CartFragment", "SuccessOrderingFragment"), screens)
        assertEquals(0, (AppLauncher.component().cartRepositoryProvider.get().cart as List<*>).size)
    }

    /** An expired saved card (**** 0005) is refused by the bank: the sheet shows the insufficient-funds message. */
    @Test
    fun anExpiredSavedCardShowsTheInsufficientFundsMessage() {
        val sheet = checkout()
        submit(sheet) { Screens.tap(sheet, "**** 0005") }

        val alert = (activity.supportFragmentManager.fragments.last() as DialogFragment).dialog!!.window!!.decorView
        val found = ArrayList<View>()
        alert.findViewsWithText(found, "Top up or choose another way to pay", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, found.size)
    }

    /**
     * Pays by the payment link: the bank's app is opened with the stub's invoice, and the bank sends the
     * customer back through the order link the app gave it. Returns the payment-wait screen.
     */
    private fun payByLinkAndReturn(settle: (transactionId: String) -> Unit): ZaltaZaFragment {
        val sheet = checkout()
        // The payment link's option, picked through the payment row's callback.
        submit(sheet) { sheet.updatePaymentType(PaymentMethod.SBERPAY, null) }
        val bank = shadowOf(activity).nextStartedActivity
        val transactionId = bank.data!!.getQueryParameter("bankInvoiceId")!!.removePrefix("invoice-")
        settle(transactionId)
        (activity as AppActivity).onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.paymentReturnLink(transactionId))))
        AppLauncher.idle(10)
        return screen()
    }

    private fun alertButton(wait: ZaltaZaFragment): View =
        (wait.childFragmentManager.fragments.single() as DialogFragment).dialog!!.findViewById<View>(R.id.button)!!

    private val cartLines get() = (AppLauncher.component().cartRepositoryProvider.get().cart as List<*>).size

    /** Paid at the bank: the wait shows the order, then the success screen, and the cart is empty. */
    @Test
    @Config(shadows = [EveryAppInstalled::class])
    fun aPaymentLinkPaidAtTheBankEndsOnTheSuccessScreenWithTheCartCleared() {
        val logged = ArrayList<Exception>()
        val wait = payByLinkAndReturn {
            backend.markTransactionPaid(it)
            val reporter = LoggerHolder.logger!!
            LoggerHolder.logger = object : Reporter by reporter {
                override fun logError(message: String, throwable: Exception) = reporter.logError(message, throwable).also { logged += throwable }
            }
        }
        assertTrue(wait.requireView().findViewById<TextView>(R.id.tv_wait_message)!!.text.startsWith("Waiting for the payment of order "))
        // The wait covers the screen beneath and takes its touches.
        wait.requireView().let { assertTrue(it.background != null && it.isClickable && it.height == (it.parent as View).height) }
        assertTrue(screens.toString(), "OrderingBottomSheetFragment" !in screens) // the checkout sheet closed
        AppLauncher.idle(60)

        assertEquals("SuccessOrderingFragment", screens.last())
        assertEquals(0, cartLines)
        // The wait unsubscribes from the transactions' poll in its callback: nothing fails there.
        assertEquals(emptyList<Exception>(), logged.filterIsInstance<ConcurrentModificationException>())
    }

    /**
     * The wait's other outcomes: cancelled at the bank, its button puts the order back in the (meanwhile
     * emptied) cart and reopens the checkout; unsettled when the wait ends, its button empties the cart.
     */
    @Test
    @Config(shadows = [EveryAppInstalled::class])
    fun aCancelledPaymentRefillsTheCartAndReopensTheCheckout() {
        val wait = payByLinkAndReturn {
            backend.markTransactionCanceled(it)
            AppLauncher.component().cartRepositoryProvider.get().clear()
        }
        AppLauncher.idle(60)
        alertButton(wait).performClick()
        AppLauncher.idle(30)

        assertEquals(1, cartLines)
        assertEquals("OrderingBottomSheetFragment", screens.last())
    }

    @Test
    @Config(shadows = [EveryAppInstalled::class])
    fun anUnsettledPaymentIsDelayedAndItsButtonEmptiesTheCart() {
        val wait = payByLinkAndReturn { }
        AppLauncher.idle(60)
        alertButton(wait).performClick()
        AppLauncher.idle(10)

        assertEquals(0, cartLines)
    }

    /**
     * The bonus row opens the selector with the customer's 100 welcome points; more than that typed in is
     * kept at 100 (the field emptied, at 0), and applying them takes 100 off the total to pay (600 and 199 delivery); the order is then paid by points and a saved card.
     */
    @Test
    fun bonusesChosenInTheSelectorAreClampedAndTakenOffTheTotal() {
        val sheet = checkout()
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        val total = form.totalPriceText.text.toString()
        form.clOrderingBonuses.performClick()
        AppLauncher.idle(10)
        val selector = sheet.childFragmentManager.fragments.filterIsInstance<BonusSelectorFragment>().single()
        val picker = FragmentBonusSelectorBinding.bind(selector.requireView())

        picker.etBonusSelectorEditText.setText("")
        assertEquals("0", picker.etBonusSelectorEditText.text.toString())
        picker.etBonusSelectorEditText.setText("5000")
        assertEquals("100", picker.etBonusSelectorEditText.text.toString())
        picker.button.performClick()
        AppLauncher.idle(30)

        assertEquals("Pay with bonuses: 100", form.bonusesText.text.toString())
        assertEquals(listOf("799 ₽", "699 ₽"), listOf(total, form.totalPriceText.text.toString()))

        // Submitted with the saved card **** 4242, the points pay their part and the card the rest of the order's 799: the order is placed.
        submit(sheet) { Screens.tap(sheet, "**** 4242") }
        assertEquals(listOf("CartFragment", "SuccessOrderingFragment"), screens)
        assertEquals(listOf(100.0, 699.0), backend.lastOrder()["_transactions"].asJsonArray.map { it.asJsonObject["amount"].asDouble })
    }

    private companion object {
        const val PHONE = "+7 (900) 123-45-67"
    }
}

/** The test device has every app the checkout looks for (the bank's app among them). */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class EveryAppInstalled : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo =
        runCatching { super.getPackageInfo(packageName, flags)!! }.getOrElse { PackageInfo().also { it.packageName = packageName } }
}
