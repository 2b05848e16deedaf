/*
 * Adds the device token from NotificationService to outgoing requests as the x-device-token
 * header. The token is read again on each write call, so a token that becomes available later
 * reaches later requests; while it is null, the header is left out.
 */
package app.common;

import okhttp3.Request;
import kotlin.jvm.internal.Intrinsics;
import app.network.headers.HeaderInterceptor.RequestEditor;
import notifications.NotificationService;

public final class DeviceTokenHeaderInterceptor implements RequestEditor {
    public final NotificationService notificationService;

    public DeviceTokenHeaderInterceptor(NotificationService notificationService) {
        Intrinsics.checkNotNullParameter(notificationService, "notificationService");
        this.notificationService = notificationService;
    }

    @Override // app.network.headers.HeaderInterceptor.RequestEditor
    public final void write(Request.Builder builder) {
        String token = this.notificationService.getToken();
        if (token != null) {
            builder.header("x-device-token", token);
        }
    }
}
