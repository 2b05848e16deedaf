/*
 * Tests that NotificationsViewModel asks a fake NotificationRepository for pages, turns each page
 * into dated rows and stops asking after a short page. The fake is wrapped in SourceHolder. Each
 * load is followed by idling the Robolectric main looper, so the view model's queued work has
 * finished before state.value is read.
 */
package app.notifications.ui

import android.app.Application
import android.os.Looper
import app.holder.SourceHolder
import app.model4.IntPair
import java.util.Calendar
import notice.model.Notice
import notifications.NotificationRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications view model: a page comes in newest first, a date header per day, a spacer between days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // until the app's Application joins the build
class NotificationsViewModelTest {
    /**
     * Gives a date the given number of days back at the given hour. Minutes and seconds keep the
     * current clock's values, so notices built on the same day differ only by their hour.
     */
    private fun daysAgo(days: Int, hour: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, -days); set(Calendar.HOUR_OF_DAY, hour)
    }.time

    @Test
    fun groupsAPageByDay() {
        // Captures the IntPair the view model asks with. Its first component is checked as the
        // page size, 20, and its second as the offset, 0.
        var asked: IntPair? = null
        val repo = object : NotificationRepository {
            override suspend fun getNotifications(pageable: IntPair): List<Notice> {
                asked = pageable
                return listOf(
                    Notice("old", daysAgo(1, 10), "t", "m", null, null),
                    Notice("a", daysAgo(0, 9), "t", "m", null, null),
                    Notice("b", daysAgo(0, 11), "t", "m", null, null),
                )
            }

            override suspend fun readNotification(id: String) = Unit
        }
        val viewModel = NotificationsViewModel(SourceHolder(repo))
        viewModel.loadNextNotification()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(20, asked!!.first)
        assertEquals(0, asked!!.second)
        val state = viewModel.state.value
        assertTrue(state.toString(), state is NotificationsState.NotificationsLoaded)
        val rows = (state as NotificationsState.NotificationsLoaded).notifications
        // The repository returned old, a, b. The rows put today first, with b (11:00) above a
        // (9:00). A row that is neither a date nor a message separates today from yesterday's
        // group.
        assertEquals(
            listOf("Date", "b", "a", "Empty", "Date", "old"),
            rows.map {
                when (it) {
                    is NotificationDate -> "Date"
                    is NotificationMessage -> it.notification.id
                    else -> "Empty"
                }
            },
        )
    }

    @Test
    fun pagingEndsAtTheFirstShortPage() {
        val asked = mutableListOf<Int>()
        val repo = object : NotificationRepository {
            override suspend fun getNotifications(pageable: IntPair): List<Notice> {
                // Records each offset asked for. Offsets 0 and 20 get full pages of 20, and offset
                // 40 gets only 5. That short page stops paging, so the fourth load asks nothing:
                // the offsets stay 0, 20, 40 and the message rows total 20 + 20 + 5 = 45.
                asked += pageable.second
                return List(if (pageable.second < 40) 20 else 5) { Notice("n${pageable.second + it}", daysAgo(0, 9), "t", "m", null, null) }
            }

            override suspend fun readNotification(id: String) = Unit
        }
        val viewModel = NotificationsViewModel(SourceHolder(repo))
        repeat(4) {
            viewModel.loadNextNotification()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(0, 20, 40), asked)
        assertEquals(45, (viewModel.state.value as NotificationsState.NotificationsLoaded).notifications.count { it is NotificationMessage })
    }
}
