package loyalty

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.orderreview.OrderReviewFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import com.pelraro.feat.ui.banners.BannersFragment
import com.pelraro.remote.model.request.OrderRequest
import com.pelraro.remote.model.request.UserCodeConfirmRequest
import com.pelraro.remote.model.request.UserCodeGenerateRequest
import cyvorio.ui.CyvoRioFragment
import kotlinx.coroutines.runBlocking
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

/**
 * Loyalty taps from the launcher intent against the stub backend, for a user who signed in at an earlier
 * start and has one order: notifications, a push tap, the bonus history's order row, the banners, saved cards.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTapsJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = backend.shutdown()

    /** Signs in through the API, places one pickup order and moves it on [steps] statuses; its id and number. */
    private fun signedInWithOrder(steps: Int): Pair<String, String> = runBlocking {
        AppLauncher.choosePlace()
        val component = AppLauncher.component()
        val api = component.featApiProvider.get()
        api.requestAuthCode(UserCodeGenerateRequest(PHONE))
        val issued = api.confirmAuthCode(UserCodeConfirmRequest(backend.lastCode(PHONE), PHONE)).result
        component.preferencesProvider.get().saveTokens(issued.accessToken, issued.refreshToken)
        api.createOrder(OrderRequest(null, OrderRequest.ReceiptInformation(null, OrderRequest.Customer("Test", PHONE), 1,
            listOf(OrderRequest.Dish(2, "dish-salmon-roll", OrderRequest.Base("base-salmon-8", emptyList(), emptyList(), emptyList()), "line-1")),
            null, null, null, "rest-harbor", null, OrderRequest.GO_TO_PLACE, true, emptyList()), null))
        val order = api.getOrders(10, 0, "DESC").result.items.first()
        repeat(steps) { backend.advanceOrder(order.id) }
        order.id to order.number
    }

    private fun all(activity: FragmentActivity): List<Fragment> {
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { under(it) }
        return activity.supportFragmentManager.fragments.flatMap { under(it) }
    }

    private fun profile(): Fragment {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        return all(activity).filterIsInstance<CyvoRioFragment>().single().childFragmentManager.findFragmentByTag("ProfileFragment")!!
    }

    private fun tapMenu(profile: Fragment, text: Int) {
        val menu = profile.requireView().findViewById<RecyclerView>(R.id.rvProfileMenu)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        val label = profile.getString(text)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { row ->
            ArrayList<View>().also { row.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }.performClick()
        AppLauncher.idle()
    }

    /** The Compose nodes of a fragment's screen (laid out first), each with the texts under it. */
    private fun nodes(fragment: Fragment): List<Pair<SemanticsNode, List<String>>> {
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = compose(fragment.requireView())!!.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
            .map { node -> node to all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
    }

    private fun clickables(fragment: Fragment) = nodes(fragment).filter { it.first.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.first.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** [check] once the screen has caught up: the stub answers on other threads, so a busy machine may need more frames. */
    private fun <T> eventually(check: () -> T): T {
        repeat(40) { runCatching(check).onSuccess { return it }; AppLauncher.idle(3) }
        return check()
    }

    /** Taps the first clickable node of [fragment] that [pick] chooses by its texts. */
    private fun tap(fragment: Fragment, pick: (List<String>) -> Boolean) {
        eventually { clickables(fragment).first { pick(it.second) } }.first.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    @Test
    fun notificationsListTheUsersNoticesNewestFirstAndATapOpensItsLink() {
        val (_, number) = signedInWithOrder(3)
        val profile = profile()
        tapMenu(profile, R.string.menu_my_favorites)
        val notifications = all(profile.requireActivity()).filterIsInstance<app.notifications.ui.NotificationsFragment>().single()
        val titles = listOf("Order $number is done", "Order $number is cooking", "Order $number accepted")
        eventually { assertEquals(titles, texts(notifications).filter { it.startsWith("Order ") }) }
        testing.Screens.tap(notifications, "Welcome") // the welcome notice links to the loyalty rules page
        val browser = shadowOf(profile.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://example.com/loyalty"), browser.data)
    }

    @Test
    fun aPushTapMarksItsNotificationReadAndRoutesItsLink() {
        signedInWithOrder(0)
        val id = runBlocking { AppLauncher.component().featApiProvider.get().getNotifications(20, 0, "DESC").result.items.single().notificationId }
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        AppLauncher.idle()
        assertFalse(backend.isNotificationRead(id))
        controller.newIntent(Intent().putExtra("sentNotificationId", id).putExtra("link", "PROFILE|"))
        AppLauncher.idle()
        assertTrue(backend.isNotificationRead(id))
        assertEquals(R.id.cyvoRioFragmentMenu, controller.get().findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId)
    }

    @Test
    fun anOrderRowOfTheBonusHistoryOpensTheOrder() {
        val (id, number) = signedInWithOrder(3) // done: the order's cashback is a transaction under its row
        val profile = profile()
        tapMenu(profile, R.string.menu_my_bonuses)
        val history = all(profile.requireActivity()).filterIsInstance<app.bonus.history.BonusTransactionsFragment>().single()
        tap(history) { texts -> texts.any { number in it } }
        val review = all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single()
        assertEquals(id, review.requireArguments().getString("EXTRA_ORDER_ID"))
    }

    @Test
    fun theCurrentOrdersBannerOpensTheOrder() {
        val (id, number) = signedInWithOrder(1) // accepted
        val profile = profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        tap(banners) { texts -> texts.any { number in it } }
        val review = all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single()
        assertEquals(id, review.requireArguments().getString("EXTRA_ORDER_ID"))
    }

    @Test
    fun anOrderDoneTodayIsABannerThatOpensItsReview() {
        val (id, _) = signedInWithOrder(3)
        val profile = profile()
        val banners = profile.childFragmentManager.fragments.filterIsInstance<BannersFragment>().single()
        tap(banners) { true } // first in the strip: no current order, the order to review
        val review = all(profile.requireActivity()).filterIsInstance<OrderReviewFragment>().single()
        assertEquals(id, review.requireArguments().getString("EXTRA_ORDER_ID"))
    }

    @Test
    fun aCatalogBannerOpensItsPromotion() {
        AppLauncher.choosePlace()
        val activity = AppLauncher.launch()
        val banners = all(activity).filterIsInstance<BannersFragment>().single { it.parentFragment is app.catalog.CatalogFragment }
        // The catalog's strip: the city's gift programmes (their points text), then the catalog banners (pictures).
        generateSequence(eventually { clickables(banners).first() }.first) { it.parent }.first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        AppLauncher.idle()
        tap(banners) { it.isEmpty() }
        val details = all(activity).filterIsInstance<promotiondetails.PromotionDetailsBottomSheetFragment>().single()
        assertEquals("banner-1", details.requireArguments().getString("extra_promotion_id"))
    }

    @Test
    fun aSavedCardIsDeletedThroughTheConfirmationSheet() {
        signedInWithOrder(0)
        val profile = profile()
        profile.requireView().findViewById<View>(R.id.loyalty)!!.performClick()
        AppLauncher.idle()
        val cards = all(profile.requireActivity()).filterIsInstance<app.paymentcards.PaymentCardsFragment>().single()
        eventually { assertTrue(texts(cards).toString(), texts(cards).containsAll(listOf("**** 4242", "**** 0005", "**** 1118"))) }
        // The first card's delete icon: the clickable without text in the row of its label.
        val list = nodes(cards).filter { (_, texts) -> texts.isNotEmpty() && texts.all { it.startsWith("****") } }.maxBy { it.second.size }
        val icons = clickables(cards).filter { it.first.parent!!.id == list.first.id }
        icons[list.second.indexOf("**** 4242")].first.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
        val sheet = all(profile.requireActivity()).filterIsInstance<app.ui.base.BottomSheetWrapperFragment>().singleOrNull() ?: error("" + all(profile.requireActivity()) + clickables(cards).map { it.second to it.first.parent?.id } + nodes(cards).map { it.first.id to it.second })
        tap(sheet) { profile.getString(R.string.payment_card_delete_confirm) in it }
        eventually { assertEquals(listOf("**** 1118", "**** 0005"), texts(cards).filter { it.startsWith("****") }) }
        assertTrue(all(profile.requireActivity()).none { it is app.ui.base.BottomSheetWrapperFragment })
    }

    private companion object { const val PHONE = "79990001122" }
}
