/*
 * Holds a single NotificationRepository reference in a public final field set once.
 */
package app.holder;

import notifications.NotificationRepository;

public final class TargetHolder {
    public final NotificationRepository entity;

    public TargetHolder(NotificationRepository entity) {
        this.entity = entity;
    }
}
