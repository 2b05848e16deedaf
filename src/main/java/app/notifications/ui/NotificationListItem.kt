package app.notifications.ui

/** An entry of the notifications list, under the name the view model gives it. */
typealias NotificationListItem = ServiceMode
