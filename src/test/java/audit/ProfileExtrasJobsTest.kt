package audit

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.ui.banners.BannersFragment
import loyalty.LoyaltySteps
import obviria.ObviRiaDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppLauncher
import testing.JobEnd
import ui.main.MainFragment

/** The profile's gift programme, info menu version and empty saved cards, driven from the program's start against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileExtrasJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    /** Gift programme: with its points reached (three done roll orders) its "to catalog" button shows and opens the catalog. */
    @Test
    fun aGiftProgrammeWithItsPointsReachedLeadsToTheCatalog() {
        repeat(3) { LoyaltySteps.signedInWithOrder(backend, 3) }
        val profile = LoyaltySteps.profile()
        val activity = profile.requireActivity()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        val ready = profile.getString(R.string.gift_banner_complete) // after the orders awaiting review
        LoyaltySteps.tap(LoyaltySteps.scrollUntil(banners) { LoyaltySteps.clickables(banners).firstOrNull { ready in it.second }?.first })
        val gift = banners.childFragmentManager.fragments.filterIsInstance<ObviRiaDetailsFragment>().single().requireView()
        val toCatalog = gift.findViewById<View>(R.id.llObviRiaDetailsToCatalog)!!
        assertEquals(View.VISIBLE, toCatalog.visibility)
        toCatalog.performClick()
        AppLauncher.idle()
        val main = LoyaltySteps.all(activity).filterIsInstance<MainFragment>().last()
        assertEquals(R.id.catalogFragmentMenu, main.requireView().findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId)
    }

    /** Info menu: under its entries it shows the installed version (the manifest's 1.0), then its digits. */
    @Test
    fun theInfoMenuShowsTheAppsVersion() {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.informationFragmentMenu
        AppLauncher.idle()
        val info = LoyaltySteps.all(activity).single { it is app.info.InformationFragment }
        LoyaltySteps.eventually { assertEquals(true, "Version 1.0 (10)" in LoyaltySteps.texts(info)) }
    }

    /** Saved cards, empty state: a customer with no saved card (all deleted over the API) sees the empty text (the loyalty card opens the list). */
    @Test
    fun withNoSavedCardTheCardsScreenShowsItsEmptyText() {
        AppLauncher.choosePlace()
        app.orders.OrderSteps.signIn(backend, LoyaltySteps.PHONE)
        kotlinx.coroutines.runBlocking { // every customer starts with the seed's cards: deleted here
            val api = AppLauncher.component().featApiProvider.get()
            api.getPaymentCards("", 20, 0, "", "DESC", "").result.items.forEach { api.deletePaymentCard(it.firstSix, it.lastFour) }
        }
        val profile = LoyaltySteps.profile()
        profile.requireView().findViewById<View>(R.id.loyalty)!!.performClick()
        AppLauncher.idle()
        val cards = LoyaltySteps.all(profile.requireActivity()).filterIsInstance<app.paymentcards.PaymentCardsFragment>().single()
        LoyaltySteps.eventually { assertTrue(LoyaltySteps.texts(cards).toString(), profile.getString(R.string.payment_cards_empty) in LoyaltySteps.texts(cards)) }
    }
}
