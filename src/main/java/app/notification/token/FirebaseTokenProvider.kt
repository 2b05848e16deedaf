package app.notification.token

import android.content.Context
import notifications.NotificationService

/**
 * The push token that FeatFirebaseMessagingService.onNewToken saves ("FIREBASE_MESSAGING" /
 * "feat_firebase_messaging_token"), read back for the device-token header and the notification
 * handler. Null until a token has been received.
 */
class FirebaseTokenProvider(private val context: Context) : NotificationService {
    override fun getToken(): String? =
        context.getSharedPreferences("FIREBASE_MESSAGING", Context.MODE_PRIVATE)
            .getString("feat_firebase_messaging_token", null)
}
