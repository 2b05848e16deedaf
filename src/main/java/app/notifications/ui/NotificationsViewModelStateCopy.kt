package app.notifications.ui

import app.catalog.model.ErrorMessage

/** The data-class copy the view model calls on the (Java) state. */
fun NotificationsViewModelState.copy(
    errorMessages: List<ErrorMessage> = this.errorMessages,
    isLoading: Boolean = this.isLoading,
    notifications: List<ServiceMode>? = this.notifications,
): NotificationsViewModelState = NotificationsViewModelState(errorMessages, isLoading, notifications)
