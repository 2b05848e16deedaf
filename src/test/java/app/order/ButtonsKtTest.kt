/*
 * Checks PrimaryButton and SecondaryButton through the texts and click actions in their semantics
 * tree. The buttons are called with the composer and two trailing ints, the last a mask of the
 * arguments left to their defaults. compose builds a fresh activity and ComposeView, runs the
 * caller's block on the view, idles the main looper so composition and layout finish, and returns
 * the unmerged root node.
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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class ButtonsKtTest {

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * The block runs with the ComposeView as receiver, so a test calls setContent on it directly.
     */
    private fun compose(content: ComposeView.() -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.content()
        shadowOf(Looper.getMainLooper()).idle()
        return (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun primaryButtonShowsItsTextAndRunsItsCallbackWhenClicked() {
        var clicks = 0
        val root = compose {
            setContent {
                // defaults 4 and 8: the modifier and enabled take their default values
                ButtonsKt.PrimaryButton("Place order", null, null, false, { clicks++ }, currentComposer, 0, 12)
            }
        }
        val nodes = allNodes(root)
        // A node's Text property is a list, hence flatMap. A node without one contributes an empty
        // list, so only real labels remain.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertEquals(listOf("Place order"), texts)

        // Takes the first node with a click action in depth-first order. The assertion below makes
        // a missing one fail with a message instead of a null error.
        val clickable = nodes.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertNotNull("the button has a click action", clickable)
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles once more so any work the click posts has run before the counter is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun secondaryButtonIsAlwaysEnabled() {
        var clicks = 0
        val root = compose {
            setContent {
                // SecondaryButton ignores the enabled argument: false here still leaves it clickable
                ButtonsKt.SecondaryButton("Cancel", null, null, false, { clicks++ }, currentComposer, 0, 4)
            }
        }
        val node = allNodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // A clickable node without the Disabled property is one the semantics report as enabled.
        assertEquals(false, node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
