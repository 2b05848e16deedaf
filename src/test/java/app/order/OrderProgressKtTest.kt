/*
 * Composes orderStatusContent for an order status and a courier flag, then reads back every text
 * in tree order. The tests check the four step labels and that the courier flag alone decides the
 * third label.
 */
package app.order

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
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

/** The order progress panel: a Column holding a Box (dots over icons) and a Row of labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class OrderProgressKtTest {

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Each call builds its own activity and ComposeView, so the two tests share no composition.
     */
    private fun labels(state: OrderStatus, courier: Boolean): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // defaults 1: the modifier takes its default
        view.setContent { OrderProgressKt.orderStatusContent(null, state, courier, currentComposer, 0, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Texts come out in depth-first tree order, which here is the left-to-right order of the
        // labels in their row.
        return allNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    @Test
    fun showsTheFourStepsWithTheCourierDeliveryLabel() {
        // With a courier, the third label is "On the way". The current step, COOKING, does not
        // change the label list.
        assertEquals(listOf("Accepted", "Cooking", "On the way", "Done"), labels(OrderStatus.COOKING, courier = true))
    }

    @Test
    fun withoutACourierTheThirdStepIsPickup() {
        // Without a courier, the third label becomes "Ready for pickup"; the other three labels
        // stay as with a courier.
        assertEquals(listOf("Accepted", "Cooking", "Ready for pickup", "Done"), labels(OrderStatus.PROCESSING, courier = false))
    }
}
