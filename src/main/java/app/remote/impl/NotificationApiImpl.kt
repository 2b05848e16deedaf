/*
 * Pages through the user's notifications and marks a single notification as read, mapping each
 * returned item to a Notification entity.
 */
package app.remote.impl

import app.network.headers.MobileApiService
import app.notification.NotificationRepository
import app.model4.IntPair
import notice.model.Notice as Notification
import com.pelraro.remote.model.request.ReadNotificationRequest
import com.pelraro.remote.model.response.NotificationResponse

class NotificationApiImpl(
    private val api: MobileApiService,
) : NotificationRepository {

    override suspend fun getNotifications(
        pageable: IntPair,
    ): List<Notification> {
        // pageable.first is the limit and pageable.second the offset; "DESC" asks the server to
        // sort the page in descending order.
        val response = api.getNotifications(
            limit = pageable.first,
            offset = pageable.second,
            sortDirection = "DESC",
        )
        val data = response.result.items

        val mapper = NotificationResponse.EntityMapper()
        return data.map { item ->
            return@map mapper.mapToEntity(item)
        }
    }

    override suspend fun readNotification(id: String) {
        // The response is not read, so finishing the call is the only result.
        api.readNotification(
            notificationRequest = ReadNotificationRequest(
                id = id,
            )
        )
    }
}
