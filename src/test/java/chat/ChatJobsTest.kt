package chat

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.livetex.sdkui.chat.ChatActivity
import ru.livetex.sdkui.chat.c_2
import testing.AppLauncher

/** The info tab's "Contact us" starts the support chat, with a user who has chosen a place. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = backend.shutdown()

    private fun infoTab(activity: FragmentActivity): Fragment {
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.informationFragmentMenu
        AppLauncher.idle()
        return activity.supportFragmentManager.findFragmentByTag("InformationFragment")!!
    }

    /** Taps the clickable Compose row of the fragment that shows [text], scrolling its list to each row in turn. */
    private fun tap(fragment: Fragment, text: String) {
        fun compose(view: View): ComposeView? = view as? ComposeView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { compose(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        fun nodes() = all((compose(fragment.requireView())!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        fun row() = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        var index = 0
        while (row() == null) {
            nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(++index)
            AppLauncher.idle(2)
        }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppLauncher.idle()
    }

    private fun contactUs(): FragmentActivity {
        val activity = AppLauncher.launch()
        val info = infoTab(activity)
        tap(info, activity.getString(R.string.STRING_CONTACT_US_FRAGMENT_TITLE_MSGID))
        info.childFragmentManager.findFragmentByTag("ContactUsDialogFragment")!!.requireView()
            .findViewById<View>(R.id.action_button)!!.performClick()
        return activity
    }

    @Test
    fun contactUsStartsTheChatWithTheVisitorsAttributes() {
        val started = shadowOf(contactUs()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        val attributes = started.getParcelableExtra<c_2>("EXTRA_ATTRIBUTES")!!.attributes
        assertEquals("Riverton", attributes.city)
        assertEquals("1.0", attributes.appVersion)
        assertEquals("Food order", attributes.appName)
    }
}
