/*
 * Composes ActionRowContent inside a ComposeView set on a Robolectric activity, then idles the
 * main looper so composition and layout finish. It then gathers every semantics node carrying a
 * click action and fires the only one, expecting the callback's counter to read 1.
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
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The round close button lays out its box through the bridge Composer (J.k_2) and the
 * obfuscated-name layout bridges, and runs its callback when clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class ActionRowContentTest {

    /**
     * Flattens the semantics tree depth-first, each parent before its children, so the filter sees
     * nested nodes too.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    @Test
    fun closeButtonRunsItsCallbackWhenClicked() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { R.c(1, currentComposer, ActionRowContent { clicks++ }).invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each click action on its own node instead of folding it into an
        // ancestor.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val clickable = allNodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Exactly one clickable node is required, so the click below cannot hit the wrong element.
        assertEquals(1, clickable.size)
        clickable[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
