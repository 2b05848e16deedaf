package app.notification

/** The notification repository under the name NotificationApiImpl imports. */
typealias NotificationRepository = notifications.NotificationRepository
