/*
 * Drives the started app's screens the way a user would, for the job tests. signIn switches to the
 * account tab, submits the phone number and types the code the stub backend recorded. tap searches
 * the first ComposeView's unmerged semantics tree and scrolls its lazy list until the wanted row
 * exists. Each step idles the main looper through AppLauncher, so fragments, requests and
 * recompositions finish before the next lookup.
 */
package testing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import cyvorio.ui.CyvoRioFragment
import stubs.backend.StubBackend

/** Steps on the started app's screens that several job tests take. */
object Screens {
    /** Signs in on the account tab with the stub's code for +7 900 123-45-67; returns the account tab and its profile. */
    fun signIn(activity: FragmentActivity, backend: StubBackend): Pair<CyvoRioFragment, Fragment> {
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.cyvoRioFragmentMenu
        AppLauncher.idle()
        // single() throws when the activity holds no account fragment or more than one, failing
        // the test early.
        val account = activity.supportFragmentManager.fragments.filterIsInstance<CyvoRioFragment>().single()
        val auth = account.childFragmentManager.findFragmentByTag("AuthMainFragment")!!
        auth.requireView().findViewById<EditText>(R.id.et_phone)!!.setText("9001234567")
        auth.requireView().findViewById<View>(R.id.button)!!.performClick()
        AppLauncher.idle()
        // The code is looked up under the number with its leading 7, not the ten digits typed
        // above, and !! fails the test if the stub has none.
        auth.requireView().findViewById<EditText>(R.id.pv_auth_code)!!.setText(backend.lastCode("79001234567")!!)
        AppLauncher.idle()
        return account to account.childFragmentManager.findFragmentByTag("ProfileFragment")!!
    }

    /** Taps the clickable Compose node of [fragment] that shows [text], scrolling its lazy list row by row until the node is composed. */
    fun tap(fragment: Fragment, text: String) {
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Rebuilt on every call, so rows composed by a scroll show up on the next check.
        fun nodes() = all((compose(fragment.requireView())!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Matches only exact text, found anywhere in the clickable node's subtree, such as a label
        // inside a row.
        fun target() = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        var index = 0
        while (target() == null) {
            // The index starts at 1 because the rows already composed were checked first. first()
            // throws when no node scrolls by index, which ends the search.
            nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(++index)
            AppLauncher.idle(2)
        }
        // target() is queried again after the last idle, so the click goes to the node as it
        // stands now.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }
}
