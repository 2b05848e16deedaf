/*
 * Tests the profile menu adapter in a plain RecyclerView: which rows show a badge, the divider row
 * and the tap actions.
 */
package profile.menu

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import menu.MenuAction
import menu.MenuBadge
import menu.MenuDivider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile menu: a badge only on the bonus row, a divider row, and a tap runs the row's action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileMenuAdapterTest {

    @Test
    fun rowsShowTheirTextBadgeAndRunTheirAction() {
        // A plain Activity, as the config's application is the bare Application class.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val taps = mutableListOf<String>()
        val adapter = ProfileMenuAdapter()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        adapter.setItems(
            listOf(
                MenuAction("My orders") { taps += "orders" },
                MenuBadge("My bonuses", 120) { taps += "bonuses" },
                MenuDivider(),
                MenuAction("Log out") { taps += "exit" },
            ),
        )
        // Measured and laid out by hand at exactly 1080 by 1920, so the RecyclerView creates its
        // four children before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(4, list.childCount)
        val orders = list.getChildAt(0) as LinearLayout
        val bonuses = list.getChildAt(1) as LinearLayout
        assertEquals("My orders", (orders.getChildAt(0) as TextView).text.toString())
        // The badge is an action row's second child, hidden when the row has no count.
        assertEquals(View.GONE, orders.getChildAt(1).visibility)
        assertEquals("120", (bonuses.getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, bonuses.getChildAt(1).visibility)

        // The divider at index 2 is tapped last, and the recorded list shows it runs nothing; only
        // the bonus and log-out rows record taps, in tap order.
        bonuses.performClick()
        list.getChildAt(3).performClick()
        list.getChildAt(2).performClick()
        assertEquals(listOf("bonuses", "exit"), taps)
    }
}
