package notifications

import app.model4.IntPair
import notice.model.Notice

/**
 * The customer's notifications, a page (IntPair(limit, offset)) at a time, and marking one read.
 * Implemented by app.remote.impl.NotificationApiImpl.
 */
interface NotificationRepository {
    suspend fun getNotifications(pageable: IntPair): List<Notice>

    suspend fun readNotification(id: String)
}
