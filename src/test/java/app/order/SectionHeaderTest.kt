/*
 * Renders a SectionHeader in a ComposeView and reads its texts and click actions from the unmerged
 * semantics tree. It checks that title, subtitle and buttons appear in order, that the secondary
 * button's callback runs, and that the secondary button appears only when both its callback and
 * its text are given.
 */
package app.order

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One icon is shared by every header built in these tests.
 */
private val ICON = android.R.drawable.ic_delete // a PNG: painterResource takes vectors and bitmaps

/** SectionHeader lays out its column through the layout-node bridges (A.i_2, C0.g_2, J.t_2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class SectionHeaderTest {

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Each call creates a fresh activity, so the second test's two headers are composed
     * independently.
     */
    private fun compose(header: SectionHeader): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { header.invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        return allNodes((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun showsTitleSubtitleAndButtonsInOrder() {
        var secondary = 0
        // The arguments run as icon, title, subtitle, main button text, main callback, secondary
        // callback and secondary text.
        val nodes = compose(SectionHeader(ICON, "No cards", "Add one", "Add card", {}, { secondary++ }, "Later"))
        assertEquals(listOf("No cards", "Add one", "Add card", "Later"), texts(nodes))
        // The secondary button is composed after the main one, so it is the last clickable node in
        // depth-first order. Clicking it moves secondary from 0 to 1.
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, secondary)
    }

    @Test
    fun secondaryButtonNeedsBothItsTextAndItsCallback() {
        // A null secondary callback, or a null secondary text, each drop "Later", leaving only the
        // three other texts.
        assertEquals(listOf("No cards", "Add one", "Add card"), texts(compose(SectionHeader(ICON, "No cards", "Add one", "Add card", {}, null, "Later"))))
        assertEquals(listOf("No cards", "Add one", "Add card"), texts(compose(SectionHeader(ICON, "No cards", "Add one", "Add card", {}, {}, null))))
    }
}
