/*
 * Runs a PaginationScrollListener over real layout passes of a RecyclerView whose row count can
 * change, counting each request for the next page. Reaching the end asks once, and a repeat scroll
 * at the same size asks again only after the list has grown. An upward scroll asks for nothing.
 */
package pagination

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class PaginationScrollListenerTest {

    /**
     * count is mutable so the test can grow the list. Each row is a TextView at least 100 px high,
     * so the rows fit well inside the 1920 px layout and the last one is visible.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { minHeight = 100 }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }

    @Test
    fun theEndOfTheListAsksForOnePageUntilTheListGrows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = LinearLayoutManager(activity)
        val rows = Rows(2)
        val list = RecyclerView(activity).apply { layoutManager = manager; adapter = rows }
        activity.setContentView(list)
        var pages = 0
        // The refs start at false and 0, and the lambda counts page requests.
        val listener = PaginationScrollListener(Ref.BooleanRef(), manager, Ref.IntRef()) { pages++ }

        // measure and layout give the list a size without a real window, and idling runs the
        // posted layout work. onScrolled is then called by hand with a downward dy of 10.
        fun scrollDown() {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            shadowOf(Looper.getMainLooper()).idle()
            listener.onScrolled(list, 0, 10)
        }

        scrollDown()
        // A second scroll at the same size leaves pages at 1.
        scrollDown()
        assertEquals(1, pages)

        // Growing to 4 rows and notifying the adapter lets the next downward scroll ask again.
        rows.count = 4
        rows.notifyDataSetChanged()
        scrollDown()
        assertEquals(2, pages)

        // A negative dy is an upward scroll, and it asks for nothing.
        listener.onScrolled(list, 0, -10)
        assertEquals(2, pages)
    }
}
