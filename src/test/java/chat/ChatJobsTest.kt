/*
 * Drives the app under Robolectric from a launched activity to the chat screen. A place is chosen
 * before each test; then the info tab is selected in the bottom bar, its contact entry is tapped
 * and the dialog's action button is clicked. The test then reads the next started activity's
 * intent and expects it to target ChatActivity, carrying visitor attributes with the expected
 * city, app version and app name.
 */
package chat

import android.view.View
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
import testing.Screens
import testing.JobEnd

/** The info tab's "Contact us" starts the support chat, for a user who has chosen a place. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * Backend shared with the launcher; the same instance is handed to JobEnd.finish after each
     * test.
     */
    private val backend = AppLauncher.backend()

    @Before
    fun placeChosen() = AppLauncher.choosePlace()

    @After
    fun tearDown() = JobEnd.finish(backend)

    @Test
    fun contactUsStartsTheChatWithTheVisitorsAttributes() {
        val activity = AppLauncher.launch()
        activity.findViewById<BottomNavigationView>(R.id.navigationBar)!!.selectedItemId = R.id.informationFragmentMenu
        // Lets the tab switch settle, so the info fragment is attached before it is looked up by
        // tag.
        AppLauncher.idle()
        val info = activity.supportFragmentManager.findFragmentByTag("InformationFragment")!!
        Screens.tap(info, activity.getString(R.string.STRING_CONTACT_US_FRAGMENT_TITLE_MSGID))
        info.childFragmentManager.findFragmentByTag("ContactUsDialogFragment")!!.requireView()
            .findViewById<View>(R.id.action_button)!!.performClick()

        // Robolectric records started activities instead of running them; this takes the first
        // recorded one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        val attributes = started.getParcelableExtra<c_2>("EXTRA_ATTRIBUTES")!!.attributes
        assertEquals("Riverton", attributes.city)
        assertEquals("1.0", attributes.appVersion)
        assertEquals("Food order", attributes.appName)
    }
}
