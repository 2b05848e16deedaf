package app.common;

import If.x_2;
import app.network.headers.HeaderInterceptor.HeaderWriter;
import notifications.NotificationService;

/**
 * Adds the device token from the notification service to outgoing request headers.
 */
public final class DeviceTokenHeaderInterceptor implements HeaderWriter {
    public final NotificationService notificationService;

    public DeviceTokenHeaderInterceptor(NotificationService notificationService) {
        ee.l_2.f(notificationService, "notificationService");
        this.notificationService = notificationService;
    }

    @Override // app.network.headers.HeaderInterceptor.HeaderWriter
    public final void write(x_2.a_2 builder) {
        String token = this.notificationService.getToken();
        // Without a token the header is left out entirely rather than sent empty.
        if (token != null) {
            builder.d("x-device-token", token);
        }
    }
}
