/*
 * Drives the messaging service that Robolectric builds, using hand-built RemoteMessages and a new
 * token. It then reads back what the service left in the shadow NotificationManager and in shared
 * preferences. The first two tests grant or deny the notification permission on the application
 * shadow before the message arrives, because whether anything is posted depends on it. The token
 * test sets neither.
 */
package com.pelraro.firebase.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import com.pelraro.feat.R;
import com.pelraro.feat.ui.app.AppActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's messaging service turns a message into a notification whose tap opens AppActivity with its link. */
@RunWith(RobolectricTestRunner.class)
public class FeatFirebaseMessagingServiceTest {

    @Test
    public void aMessageIsPostedOnTheAppChannelAndItsTapCarriesTheLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The grant matters: the next test shows that with the permission denied, a message posts
        // nothing.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FeatFirebaseMessagingService service = Robolectric.setupService(FeatFirebaseMessagingService.class);

        // The gcm.n.* data keys give the message a notification part. Its title is expected below
        // as the notification's title. The link entry is expected back unchanged on the tap
        // intent.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "New stories")
                .addData("link", "STORIES|stories-kitchen")
                .build());

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(app.getString(R.string.feat_notification_channel_id), notification.getChannelId());
        assertEquals("New stories", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent is a PendingIntent. Its shadow returns the Intent it wraps, so the
        // target component and the link extra can be read without firing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("STORIES|stories-kitchen", tap.getStringExtra("link"));
    }

    @Test
    public void withoutTheNotificationPermissionNothingIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupService(FeatFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("link", "STORIES|stories-kitchen").build());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsSaved() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(FeatFirebaseMessagingService.class).onNewToken("token-1");
        // Mode 0 is Context.MODE_PRIVATE. The token is expected under this preferences file and
        // key, and null is the default if nothing was saved.
        assertEquals("token-1", app.getSharedPreferences("FIREBASE_MESSAGING", 0).getString("feat_firebase_messaging_token", null));
    }
}
