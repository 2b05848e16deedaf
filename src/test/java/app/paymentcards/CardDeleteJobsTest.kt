/*
 * Opens the saved-cards screen the way a signed-in user reaches it: sign in with an order, then
 * tap the profile's loyalty row. The @Before step keeps the resulting fragment in cards and checks
 * the three starting rows and the gap between them. Each test deletes a card through its
 * confirmation sheet and compares what the screen shows with what the backend still lists, read
 * back through the app's own API. The second test removes the card on the backend first, so the
 * screen's delete fails and its error dialog is read.
 */
package app.paymentcards

import android.view.View
import com.pelraro.feat.R
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltySteps
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.clickables
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.profile
import loyalty.LoyaltySteps.signedInWithOrder
import loyalty.LoyaltySteps.tap
import loyalty.LoyaltySteps.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppLauncher
import testing.ComposeNodes
import testing.JobEnd

/** Saved cards from the profile's loyalty card, for a user who signed in at an earlier start. */
@RunWith(RobolectricTestRunner::class)
class CardDeleteJobsTest {
    private val backend = AppLauncher.backend()
    private lateinit var cards: PaymentCardsFragment

    @Before
    fun openCards() {
        // The 3 is passed to signedInWithOrder as it stands.
        signedInWithOrder(backend, 3)
        val profile = profile()
        profile.requireView().findViewById<View>(R.id.loyalty)!!.performClick()
        // Idling lets the screen opened by the click attach before the next line looks it up, and
        // single() fails if none or more than one is found.
        AppLauncher.idle()
        cards = all(profile.requireActivity()).filterIsInstance<PaymentCardsFragment>().single()
        // The starting order is the backend's, with 4242 last, and it is checked inside eventually
        // rather than read once.
        eventually { assertEquals(listOf("**** 1118", "**** 0005", "**** 4242"), shown()) }
        // A thin divider between rows, not a 56 dp band.
        val rows = listOf("**** 1118", "**** 0005").map { label -> LoyaltySteps.nodes(cards).first { it.second == listOf(label) }.first.boundsInRoot }
        // Row bounds are in pixels, so 56 dp is converted with the display density; at density 2
        // the gap must be under 112 px.
        assertTrue(rows[1].top - rows[0].bottom < 56 * cards.resources.displayMetrics.density)
    }

    @After
    fun tearDown() = JobEnd.finish(backend) // the tests end on Compose reads: see JobEnd

    /**
     * Only texts that start with four asterisks are card labels, so shown() lists the masked
     * numbers in screen order and drops every other text.
     */
    private fun shown() = texts(cards).filter { it.startsWith("****") }

    /**
     * Reads the remaining cards from the backend through the app's API component and keeps their
     * last four digits, so the check is independent of the screen.
     */
    private fun left() = runBlocking { AppLauncher.component().featApiProvider.get().getPaymentCards("", 20, 0, "", "DESC", "").result.items }.map { it.lastFour }

    /** Taps the delete icon of the row showing [label], then the confirmation sheet's delete button. */
    private fun deleteThroughTheSheet(label: String) {
        val row = LoyaltySteps.nodes(cards).first { it.second == listOf(label) }.first.boundsInRoot
        // The delete icon is the clickable with no text whose vertical center falls inside the
        // label's row; for a row spanning 300..420 px, an icon centered at y 360 matches.
        tap(clickables(cards).first { it.second.isEmpty() && it.first.boundsInRoot.center.y in row.top..row.bottom }.first)
        // single() fails if the sheet did not open or if two are open.
        val sheet = all(cards.requireActivity()).filterIsInstance<app.ui.base.BottomSheetWrapperFragment>().single()
        // The confirm text comes from resources, so the match follows the test's locale.
        tap(sheet) { cards.getString(R.string.payment_card_delete_confirm) in it }
    }

    @Test
    fun aSavedCardDeletedThroughItsConfirmationSheetLeavesTheListAndTheBackend() {
        deleteThroughTheSheet("**** 4242")
        eventually { assertEquals(listOf("**** 1118", "**** 0005"), shown()) }
        // Once the delete succeeds, no sheet may be left open.
        assertTrue(all(cards.requireActivity()).none { it is app.ui.base.BottomSheetWrapperFragment })
        // The backend must agree that 4242 is gone.
        assertEquals(listOf("1118", "0005"), left())
    }

    @Test
    fun aCardTheBackendNoLongerHasStaysListedAndTheFailureIsShown() {
        // The backend loses 4242 while the screen still lists it from its earlier load.
        runBlocking { AppLauncher.component().featApiProvider.get().deletePaymentCard("424242", "4242") } // removed elsewhere meanwhile
        deleteThroughTheSheet("**** 4242")
        // Read once, with no eventually: the row must still be there right after the failed
        // delete.
        assertEquals(listOf("**** 1118", "**** 0005", "**** 4242"), shown())
        assertTrue(all(cards.requireActivity()).none { it is app.ui.base.BottomSheetWrapperFragment })
        // The failure appears in a dialog whose decor view holds Compose nodes, and only the first
        // node's texts are read.
        val dialog = ComposeNodes.nodes(ShadowDialog.getLatestDialog()!!.window!!.decorView).first()
        assertEquals(listOf("NOT_FOUND_BY_ID", "Card not found."), ComposeNodes.texts(dialog).take(2)) // the reason code and the backend's message
    }
}
