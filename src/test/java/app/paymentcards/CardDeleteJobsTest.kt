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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd

/** Saved cards (issue 12 job 7) from the profile, for a user who signed in at an earlier start. */
@RunWith(RobolectricTestRunner::class)
class CardDeleteJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend) // its last step reads the list: see JobEnd

    @Test
    fun aSavedCardDeletedThroughItsConfirmationSheetLeavesTheListAndTheBackend() {
        signedInWithOrder(backend, 3)
        val profile = profile()
        profile.requireView().findViewById<View>(R.id.loyalty)!!.performClick()
        AppLauncher.idle()
        val cards = all(profile.requireActivity()).filterIsInstance<PaymentCardsFragment>().single()
        eventually { assertEquals(listOf("**** 1118", "**** 0005", "**** 4242"), texts(cards).filter { it.startsWith("****") }) }
        val label = LoyaltySteps.nodes(cards).first { it.second == listOf("**** 4242") }.first.boundsInRoot
        tap(clickables(cards).first { it.second.isEmpty() && it.first.boundsInRoot.center.y in label.top..label.bottom }.first) // its row's delete icon
        val sheet = all(cards.requireActivity()).filterIsInstance<app.ui.base.BottomSheetWrapperFragment>().single()
        tap(sheet) { cards.getString(R.string.payment_card_delete_confirm) in it }
        eventually { assertEquals(listOf("**** 1118", "**** 0005"), texts(cards).filter { it.startsWith("****") }) }
        assertTrue(all(cards.requireActivity()).none { it is app.ui.base.BottomSheetWrapperFragment })
        val left = runBlocking { AppLauncher.component().featApiProvider.get().getPaymentCards("", 20, 0, "", "DESC", "").result.items }
        assertEquals(listOf("1118", "0005"), left.map { it.lastFour })
    }
}
