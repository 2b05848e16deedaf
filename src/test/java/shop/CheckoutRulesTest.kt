package shop

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentOrderingBinding
import com.pelraro.feat.databinding.FragmentSuccessOrderingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pay.CheckoutSteps
import testing.AppLauncher
import testing.PlaceChosen
import testing.Screens

/**
 * The checkout sheet's own checks before an order is sent: each field left wrong shows
 * its error, and the phone is checked against the chosen country's phone length (11 digits for the
 * stub's first country, whatever the mask adds). A guest, with four lemonades (the delivery minimum).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {
    @get:Rule
    val app = PlaceChosen()
    private lateinit var activity: FragmentActivity

    /** Opens the checkout as a guest, types [name] and [phone], picks cash in the payment row, fills in [more] and submits. */
    private fun submit(name: String, phone: String, more: FragmentOrderingBinding.() -> Unit = {}): FragmentOrderingBinding {
        activity = CheckoutSteps.cartWithLemonades(4)
        val sheet = CheckoutSteps.checkout(activity)
        val form = FragmentOrderingBinding.bind(sheet.requireView())
        form.etOrderingName.setText(name)
        form.phoneInput.etPhone!!.setText(phone)
        Screens.tap(sheet, "Cash")
        form.more()
        form.submitButton.performClick()
        AppLauncher.idle(30)
        return form
    }

    private fun FragmentOrderingBinding.phoneError() = phoneInput.findViewById<TextView>(R.id.tv_error_text)!!

    private val screens get() = activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** No name and a phone three digits short: both fields show their errors, and no order is sent. */
    @Test
    fun anEmptyNameAndAShortPhoneEachShowTheirError() {
        val form = submit("", "+7 (900) 123-45")

        assertEquals(activity.getString(R.string.profile_err_invalid_name), form.nameLayout.error.toString())
        assertEquals(View.VISIBLE, form.phoneError().visibility)
        assertEquals(activity.getString(R.string.profile_err_invalid_phone), form.phoneError().text.toString())
        assertEquals(listOf("MainFragment", "CartFragment", "OrderingBottomSheetFragment"), screens)
    }

    /** A phone of the country's 11 digits passes the length check (the mask's signs are not counted): only the name is marked. */
    @Test
    fun aPhoneOfTheCountrysLengthIsNotMarked() {
        val form = submit("", "+7 (900) 123-45-67")

        assertEquals(activity.getString(R.string.profile_err_invalid_name), form.nameLayout.error.toString())
        assertEquals("", form.phoneError().text.toString())
    }

    /**
     * A guest's checkout: the sheet's start-up asks the place's saved cards (none for a guest) and goes
     * on to the payment row and the country's legal documents (shown to guests only); with a name and a
     * full phone, cash places the order (with the comment and the note to change from 1000 typed in) and
     * the success screen shows its number; its button closes the app's screen.
     */
    @Test
    fun aGuestPaysCashAndReachesTheSuccessScreen() {
        val form = submit("Anna", "+7 (900) 123-45-67") {
            etOrderingComment.setText("Ring twice")
            etOrderingChangeFrom.setText("1000")
        }

        assertTrue(form.lawDocText.text.toString(), form.lawDocText.text.contains("Terms of use") && form.lawDocText.text.contains("Privacy policy"))
        assertEquals(listOf("CartFragment", "SuccessOrderingFragment"), screens)
        assertEquals(0, (AppLauncher.component().cartRepositoryProvider.get().cart as List<*>).size)
        val order = app.backend.lastOrder()
        assertEquals(listOf("Ring twice", "1000"), listOf(order["_comment"].asString, order["_changeFrom"].asString))
        val success = FragmentSuccessOrderingBinding.bind(activity.supportFragmentManager.fragments.last().requireView())
        assertEquals(activity.getString(R.string.hurray_your_order_has_been_successful, order["number"].asString), success.textView.text.toString())
        success.button.performClick()
        assertTrue(activity.isFinishing)
    }
}
