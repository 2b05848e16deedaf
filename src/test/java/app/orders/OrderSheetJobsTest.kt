/*
 * Opens the review sheet of a freshly placed pickup order that has not been advanced. One test
 * checks what the sheet shows, reading texts from the unmerged Compose semantics tree and a drawn
 * bitmap that tells which step icon is highlighted. The other test triggers the sheet's two
 * buttons: one copies the order number to the clipboard, the other starts ChatActivity.
 */
package app.orders

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.orderreview.OrderReviewFragment
import app.orderreview.OrderState
import com.pelraro.feat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.livetex.sdkui.chat.ChatActivity
import testing.AppLauncher
import testing.ComposeNodes
import testing.Screens
import testing.JobEnd

/** From the program's start: the sheet of a new pickup order (two 490 salmon rolls), opened from the history: accepted. */
@RunWith(RobolectricTestRunner::class)
class OrderSheetJobsTest {
    /**
     * Finished in tearDown through JobEnd.
     */
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = JobEnd.finish(backend)

    private fun opened(): OrderReviewFragment {
        // steps = 0 leaves the order at its first status.
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 0) // new: processing
        return OrderSteps.openFirstOrder()
    }

    private fun nodes(review: OrderReviewFragment): List<SemanticsNode> {
        // Walks the tree depth-first, each node before its children. The unmerged tree lists each
        // text node on its own rather than merged into its clickable parent.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The fragment's view is a ComposeView whose first child is the Compose root implementing
        // ViewRootForTest.
        return all(((review.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Joins all Text entries of the node with ", ". A node without Text gives "", which the
     * callers filter out.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to tell the reached step's icon from the next one's
    fun theSheetShowsStatusItsReachedStepNumberDishAndTheOrdersTotals() {
        val review = opened()
        val texts = nodes(review).map { it.text() }.filter { it.isNotEmpty() }
        val number = (review.orderDetailsViewModel.uiStateFlow.value as OrderState.OrderInProgress).orderNumber
        assertTrue(texts.containsAll(listOf("Order accepted", number, "Salmon roll", "Harbor Street")))
        // Returns the text that follows the label. For "Dishes" that is 980 ₽, two rolls at 490. A
        // missing label gives index -1, so texts[0] is returned and the assertion fails.
        fun amount(label: String) = texts[texts.indexOf(label) + 1]
        assertEquals(listOf("980 ₽", "0 ₽", "0 ₽", "980 ₽"), listOf("Dishes", "Discount", "Delivery", "Total").map(::amount))

        // The result is unused. The call and the idle after it come before the view is drawn.
        ComposeNodes.nodes(review)
        AppLauncher.idle() // the sheet slides up
        val view = review.requireView()
        // Draws the whole fragment view into a bitmap. NATIVE graphics mode is what makes these
        // pixels real.
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val dp = view.resources.displayMetrics.density
        // Scans a column 16dp wide, centred on the label, from 56dp above its top down to the top,
        // for a pixel with red > 150 and green < 90. At density 2 that covers x from centre-16 to
        // centre+16 (33 pixels) and 112 rows.
        fun redAbove(label: String) = ComposeNodes.nodes(review).first { it.text() == label }.boundsInRoot.let { box -> // the step's icon, over its label
            ((box.center.x - 8 * dp).toInt()..(box.center.x + 8 * dp).toInt()).any { x ->
                ((box.top - 56 * dp).toInt() until box.top.toInt()).any { y -> drawn.getPixel(x, y).let { Color.red(it) > 150 && Color.green(it) < 90 } }
            }
        }
        // Only the reached step, Accepted, has a red icon. Cooking, the next step, does not.
        assertEquals(listOf(true, false), listOf("Accepted", "Cooking").map(::redAbove))
    }

    @Test
    fun theNumbersButtonCopiesTheOrderNumberAndTheChatButtonStartsTheSupportChat() {
        val review = opened()
        val number = (review.orderDetailsViewModel.uiStateFlow.value as OrderState.OrderInProgress).orderNumber // "Order N", as shown

        // the clickable icon beside the sheet's "Order N" title
        val title = nodes(review).first { it.text() == number }
        // Among the title's siblings, the first with an OnClick action is the copy icon. Its
        // action is invoked directly, with no touch event.
        title.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
        val clipboard = review.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the number shown in the title.
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Screens.tap is given the orders_history_refresh string. The next activity started from
        // the fragment's activity must be ChatActivity.
        Screens.tap(review, review.getString(R.string.orders_history_refresh))
        assertEquals(ChatActivity::class.java.name, shadowOf(review.requireActivity()).nextStartedActivity.component!!.className)
    }

    /**
     * This phone differs from the ones the other test classes sign in with.
     */
    private companion object { const val PHONE = "79990001177" }
}
