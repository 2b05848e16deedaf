package loyalty

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltySteps.all
import loyalty.LoyaltySteps.clickables
import loyalty.LoyaltySteps.eventually
import loyalty.LoyaltySteps.profile
import loyalty.LoyaltySteps.signedInWithOrder
import loyalty.LoyaltySteps.tap
import loyalty.LoyaltySteps.tapMenu
import loyalty.LoyaltySteps.texts
import app.orderreview.OrderReviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppLauncher
import testing.JobEnd

/**
 * Loyalty jobs from the launcher intent against the stub backend, for a user who signed in at an earlier
 * start and has one order: a push tap, the notifications list, the bonus history, the current order's banner.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTapsJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun aPushTapMarksItsNotificationReadAndRoutesItsLink() {
        signedInWithOrder(backend, 3) // done: no current order, whose status long poll would outlive the test
        val id = runBlocking { AppLauncher.component().featApiProvider.get().getNotifications(20, 0, "DESC").result.items.first().notificationId }
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle()
        assertFalse(backend.isNotificationRead(id))
        controller.newIntent(Intent().putExtra("sentNotificationId", id).putExtra("link", "PROFILE|"))
        AppLauncher.idle()
        assertTrue(backend.isNotificationRead(id))
        assertEquals(R.id.cyvoRioFragmentMenu, controller.get().findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId)
    }

    @Test
    fun notificationsListTheUsersNoticesNewestFirstAndATapOpensItsLink() {
        repeat(7) { app.orders.OrderSteps.placeOrder(backend, LoyaltySteps.PHONE, false, 3) }
        val (_, number) = signedInWithOrder(backend, 3) // 25 notices: the oldest, the welcome, is on the second page of 20
        val profile = profile()
        tapMenu(profile, R.string.menu_my_favorites)
        val notifications = all(profile.requireActivity()).filterIsInstance<app.notifications.ui.NotificationsFragment>().single()
        val titles = listOf("Order $number is done", "Order $number is ready", "Order $number is cooking")
        eventually { assertEquals(titles, texts(notifications).filter { it.startsWith("Order ") }.take(3)) }
        // The welcome is the oldest notice, on the second page: scrolled to a row at a time, reusing the rows
        tap(LoyaltySteps.scrollUntil(notifications, 25) { clickables(notifications).firstOrNull { "Welcome" in it.second }?.first })
        val browser = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://example.com/loyalty"), browser.data)
    }

    @Test
    fun theBonusHistorysOrderRowOpensTheOrder() {
        val (id, number) = signedInWithOrder(backend, 3) // done: its cashback is a bonus transaction of the order
        val profile = profile()
        tapMenu(profile, R.string.menu_my_bonuses)
        val history = all(profile.requireActivity()).filterIsInstance<app.bonus.history.BonusTransactionsFragment>().single()
        eventually { assertTrue(texts(history).toString(), texts(history).any { number in it }) }
        assertTrue(texts(history).toString(), "Bonus history" in texts(history)) // the title beside the back button
        tap(history) { it == listOf(profile.getString(R.string.bonus_history_order_link)) }
        assertEquals(id, all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single().requireArguments().getString("EXTRA_ORDER_ID"))
    }

    /** Taps the first banner of the account tab's profile, an order's, once the strip has loaded: the screen it opens. */
    private fun tapOrderBanner(): OrderReviewFragment {
        val profile = profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<com.pelraro.feat.ui.banners.BannersFragment>().single()
        tap(eventually { clickables(banners).also { check(it.size > 1) }.first() }.first)
        return all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single()
    }

    @Test
    fun theCurrentOrdersBannerOpensItsDetails() {
        val (id, _) = signedInWithOrder(backend, 1)
        assertEquals(id, tapOrderBanner().requireArguments().getString("EXTRA_ORDER_ID"))
        repeat(2) { backend.advanceOrder(id) } // done: its status long poll answers and ends with the test
        AppLauncher.idle()
    }
}
