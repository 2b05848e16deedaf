package app.orders

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.orderreview.OrderState
import com.pelraro.feat.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.livetex.sdkui.chat.ChatActivity
import testing.AppLauncher
import testing.Screens

/** Issue 11 job 2 from the program's start: the order sheet's number button and its support-chat button. */
@RunWith(RobolectricTestRunner::class)
class OrderSheetJobsTest {
    private val backend = AppLauncher.backend()

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theNumbersButtonCopiesTheOrderNumberAndTheChatButtonStartsTheSupportChat() {
        OrderSteps.placeOrder(backend, PHONE, courier = false, steps = 1) // processing
        val review = OrderSteps.openFirstOrder()
        val number = (review.orderDetailsViewModel.uiStateFlow.value as OrderState.OrderInProgress).orderNumber // "Order N", as the sheet shows it

        // the clickable icon beside the sheet's "Order N" title
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = ((review.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val title = all(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == number } }
        title.parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
        val clipboard = review.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(number, clipboard.primaryClip!!.getItemAt(0).text.toString())

        Screens.tap(review, review.getString(R.string.orders_history_refresh))
        assertEquals(ChatActivity::class.java.name, shadowOf(review.requireActivity()).nextStartedActivity.component!!.className)
    }

    private companion object { const val PHONE = "79990001177" }
}
