package loyalty

import android.content.Intent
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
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
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView

/**
 * Loyalty jobs from the launcher intent against the stub backend, for a user who signed in at an earlier
 * start and has one order: a push tap, the notifications list.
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
    fun aPushTapMarksItsNotificationReadAndRoutesItsLink() {
        signedInWithOrder(3) // done: no current order, whose status long poll would outlive the test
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

    private companion object { const val PHONE = "79990001122" }
}
