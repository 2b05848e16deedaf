/*
 * Adapts a notification service to the NotificationHandler interface. handle only forwards to the
 * service's send, and the constructor rejects a null service so handle never meets one.
 */
package app.service2;

import handler.NotificationHandler;
import kotlin.jvm.internal.Intrinsics;
import notification.FeatNotificationService;

public final class FeatNotificationHandler implements NotificationHandler {
    public final FeatNotificationService notificationService;

    public FeatNotificationHandler(FeatNotificationService featNotificationService) {
        Intrinsics.checkNotNullParameter(featNotificationService, "featNotificationService");
        this.notificationService = featNotificationService;
    }

    @Override
    public final void handle() {
        this.notificationService.send();
    }
}
