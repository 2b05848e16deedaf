/*
 * Holds a single NotificationRepository reference in a public final field set once.
 */
package app.holder;

import notifications.NotificationRepository;

public final class SourceHolder {
    public final NotificationRepository entity;

    public SourceHolder(NotificationRepository entity) {
        this.entity = entity;
    }
}
