package app.notifications.ui;

/**
 * An entry of the notifications list (the name the code gives it): a date header
 * ({@link NotificationDate}), a notification ({@link NotificationMessage}) or the closing
 * {@link EmptyNotification}.
 */
public interface ServiceMode {
}
