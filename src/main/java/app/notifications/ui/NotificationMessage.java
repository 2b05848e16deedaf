/*
 * Immutable list entry wrapping one customer notification for the notification list; equality,
 * hashing and the text form all delegate to that notification.
 */
package app.notifications.ui;

import app.catalog.model.CustomerNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessage implements ServiceMode {

    public final CustomerNotification notification;

    public NotificationMessage(CustomerNotification notification) {
        // Rejecting null here lets hashCode dereference the notification unconditionally and lets
        // renderers read its fields directly.
        Intrinsics.checkNotNullParameter(notification, "notification");
        this.notification = notification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationMessage)) return false;
        NotificationMessage that = (NotificationMessage) other;
        return Intrinsics.areEqual(notification, that.notification);
    }

    @Override
    public int hashCode() {
        return notification.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationMessage(notification=" + notification + ')';
    }
}
