/*
 * Stateless ServiceMode marker, shared through its single INSTANCE field.
 */
package app.notifications.ui;

public final class EmptyNotification implements ServiceMode {
    public static final EmptyNotification INSTANCE = new EmptyNotification();
}
