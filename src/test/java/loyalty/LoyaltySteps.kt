package loyalty

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.orders.OrderSteps
import com.pelraro.feat.R
import kotlinx.coroutines.runBlocking
import stubs.backend.StubBackend
import testing.AppLauncher
import testing.ComposeNodes

/** The loyalty job tests' steps: a signed-in user with an order, the profile and its menu, a Compose screen's nodes. */
object LoyaltySteps {
    const val PHONE = "79990001122"

    /** Signs [PHONE] in over the API and places one pickup order moved on [steps] statuses: its id and number. */
    fun signedInWithOrder(backend: StubBackend, steps: Int): Pair<String, String> {
        val id = OrderSteps.placeOrder(backend, PHONE, false, steps)
        return id to runBlocking { AppLauncher.component().featApiProvider.get().getOrders(10, 0, "DESC").result.items.single { it.id == id }.number }
    }

    /** Every fragment of [activity], children included. */
    fun all(activity: FragmentActivity): List<Fragment> = OrderSteps.all(activity)

    /** Starts the app and opens the account tab: the signed-in user's profile. */
    fun profile(): Fragment {
        return OrderSteps.openAccount().childFragmentManager.findFragmentByTag("ProfileFragment")!!
    }

    /** Taps the profile menu's entry with this text. */
    fun tapMenu(profile: Fragment, text: Int) {
        val menu = profile.requireView().findViewById<RecyclerView>(R.id.rvProfileMenu)!!
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 4000)
        val label = profile.getString(text)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { row ->
            ArrayList<View>().also { row.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }.performClick()
        AppLauncher.idle()
    }

    /** The Compose nodes of a fragment's screen, each with the texts under it. */
    fun nodes(fragment: Fragment): List<Pair<SemanticsNode, List<String>>> = ComposeNodes.nodes(fragment).map { it to ComposeNodes.texts(it) }

    fun clickables(fragment: Fragment) = nodes(fragment).filter { it.first.config.getOrNull(SemanticsActions.OnClick) != null }

    /** The texts the screen draws, one a node. */
    fun texts(fragment: Fragment) = ComposeNodes.nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** [check] once the screen has caught up: the stub answers on other threads, so a busy machine may need more frames. */
    fun <T> eventually(check: () -> T): T {
        repeat(40) { runCatching(check).onSuccess { return it }; AppLauncher.idle(3) }
        return check()
    }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    /** Scrolls [banners]' strip (or list) an item at a time, up to item [last], until [found] gives a node (it composes only what is in view; a list rebuilt is found anew). */
    fun <T : Any> scrollUntil(banners: Fragment, last: Int = 10, found: () -> T?): T {
        fun row() = eventually { clickables(banners).firstNotNullOf { (node, _) -> generateSequence(node.parent) { n -> n.parent }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } } }
        for (index in 1..last) {
            found()?.let { return it }
            row().config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            AppLauncher.idle(2)
        }
        return found() ?: error("not in the strip: " + clickables(banners).map { it.second })
    }

    /** Taps the first clickable node of [fragment] that [pick] chooses by its texts. */
    fun tap(fragment: Fragment, pick: (List<String>) -> Boolean) = tap(eventually { clickables(fragment).first { pick(it.second) } }.first)
}
