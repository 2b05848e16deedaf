/*
 * Reaches a personal offer card through the profile's banner strip after a signed-in user's order
 * has been moved three steps. It then drives the card's promocode button: the button first offers
 * to generate a code, a click fetches and shows the code, and a second click copies it. With the
 * server shut down, the click instead raises an alert whose secondary button closes the offer.
 * Results that arrive later are awaited with eventually.
 */
package loyalty

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.promocode.ui.PersonalOfferFragment
import com.pelraro.feat.R
import com.pelraro.feat.ui.banners.BannersFragment
import com.pelraro.feat.utils.view.MaterialProgressButton
import ui.alert.AlertDialogFragment
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.clickables
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.profile
import loyalty.LoyaltySteps.signedInWithOrder
import loyalty.LoyaltySteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** The personal offer card from the profile's banner, signed in with one done order, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class PersonalOfferJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    /**
     * Opens the profile's first personal offer banner. The strip holds the done order's review banner, the gift
     * programmes (their points texts), then the personal offers (their pictures: clickables with no text).
     */
    private fun openOffer(): PersonalOfferFragment {
        signedInWithOrder(backend, 3)
        val profile = profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        // dropWhile skips the leading clickables that have no text, so the first text-less node
        // after a labelled one is picked. scrollUntil keeps scrolling until such a node is
        // composed.
        tap(LoyaltySteps.scrollUntil(banners) { clickables(banners).dropWhile { it.second.isEmpty() }.firstOrNull { it.second.isEmpty() } }.first)
        return all(profile.requireActivity()).filterIsInstance<PersonalOfferFragment>().single()
    }

    @Test
    fun anOfferShowsItsMetConditionsGeneratesItsCodeAndATapCopiesIt() {
        val offer = openOffer()
        val button = offer.requireView().findViewById<MaterialProgressButton>(R.id.btnPersonalOfferPromocode)!!
        eventually { assertEquals(offer.getString(R.string.promocode_to_generate), button.text.toString()); assertTrue(button.isEnabled) }
        // Its conditions, each ticked as met: the customer has signed in and placed one order.
        val conditions = offer.requireView().findViewById<RecyclerView>(R.id.offersRecyclerView)!!
        // The list is measured and laid out by hand so that it creates its rows. AT_MOST caps the
        // height at 2000 without forcing it.
        conditions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        conditions.layout(0, 0, 1080, 2000)
        // Each laid-out row must be a CheckBox, or the cast fails.
        val rows = (0 until conditions.childCount).map { conditions.getChildAt(it) as CheckBox }
        assertEquals(listOf("Sign in" to true, "Place one order" to true), rows.map { it.text.toString() to it.isChecked })
        button.performClick()
        eventually { assertEquals("FIRSTLEMON", button.text.toString()) }
        // Once the code is shown, a second click copies it instead of generating again.
        button.performClick()
        val clipboard = offer.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FIRSTLEMON", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aGenerateThatFindsNoServerOffersAnUpdateAndItsCloseClosesTheOffer() {
        val offer = openOffer()
        val button = offer.requireView().findViewById<MaterialProgressButton>(R.id.btnPersonalOfferPromocode)!!
        eventually { assertTrue(button.isEnabled) }
        backend.shutdown()
        button.performClick()
        val alert = eventually { offer.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().single() }.requireView()
        assertEquals(offer.getString(R.string.error_title_connection), alert.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(offer.getString(R.string.update), alert.findViewById<TextView>(R.id.button)!!.text.toString())
        // The button stays disabled while the failure alert is up.
        assertFalse(button.isEnabled)
        // Clicking the secondary button, not the update button, must remove the offer fragment.
        alert.findViewById<View>(R.id.btnAlertSecondary)!!.performClick()
        AppLauncher.idle()
        assertFalse(offer.isAdded)
    }
}
