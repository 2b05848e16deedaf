/*
 * Marks one notification as read through the presenter's app settings, logging and swallowing any
 * exception.
 */
package app.notifications

import com.pelraro.feat.ui.app.AppPresenter
import logging.LoggerHolder

internal suspend fun readNotificationCoroutine(presenter: AppPresenter, notificationId: String) {
    try {
        presenter.appSettings.readNotification(notificationId)
    } catch (error: Exception) {
        LoggerHolder.logger?.logError("AppPresenter", error)
    }
}
