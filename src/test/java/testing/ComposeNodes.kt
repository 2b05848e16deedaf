package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment

/** The Compose semantics of a fragment's screen, as the job tests read and tap it. */
object ComposeNodes {
    /**
     * The nodes of the first Compose view under [fragment]'s view, measured and laid out first: Compose lays out
     * what a recomposition added in its draw pass, which Robolectric does not run.
     */
    fun nodes(fragment: Fragment): List<SemanticsNode> = nodes(fragment.requireView())

    /** As for a fragment, the nodes of the first Compose view under [view] (a dialog's decor view, for one). */
    fun nodes(view: View): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = root(view)!!
        root.measureAndLayoutForTest()
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts of [node] and of the nodes under it. */
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
