/*
 * Checks the SDK's push parsing by passing Firebase RemoteMessages through PushService in two
 * steps: toPushData, then parsePushData, which gives a GalvenorRemoteMessage or null. A full
 * message keeps its fields and its JSON buttons. Absent text fields come back as empty strings and
 * unparsable buttons as an empty list. An empty uniqueKey gives null, and
 * Galvenor.handleRemoteMessage then returns false for that same message.
 */
package cloud.galvenor.mobile_sdk.pushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cloud.galvenor.mobile_sdk.Galvenor;

/** The SDK's push converter, reached through the push service the messaging service uses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class GalvenorPushConverterTest {

    /**
     * Chains both conversion steps, so each test checks their combined result rather than either
     * step alone.
     */
    private static GalvenorRemoteMessage parse(RemoteMessage message) {
        return PushService.INSTANCE.parsePushData(PushService.INSTANCE.toPushData(message));
    }

    @Test
    public void crmPushBecomesAMessageWithItsButtons() {
        // The buttons value is a JSON array string; its single element, with a uniqueKey, text and
        // url, is expected to become one button.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("uniqueKey", "push-1")
                .addData("title", "Sale")
                .addData("message", "Two for one")
                .addData("buttons", "[{\"uniqueKey\":\"b1\",\"text\":\"Open\",\"url\":\"app://menu\"}]")
                .addData("clickUrl", "app://catalog")
                .build();
        GalvenorRemoteMessage result = parse(message);
        assertEquals("push-1", result.getUniqueKey());
        assertEquals("Sale", result.getTitle());
        assertEquals("Two for one", result.getMessage());
        assertEquals("app://catalog", result.getClickUrl());
        // No imageUrl key was added, so the image URL is expected to be null, not an empty string.
        assertNull(result.getImageUrl());
        assertEquals(1, result.getButtons().size());
        assertEquals("b1", result.getButtons().get(0).uniqueKey);
    }

    @Test
    public void missingTitleAndMalformedButtonsGiveEmptyValues() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("uniqueKey", "push-2")
                .addData("buttons", "not json")
                .build();
        GalvenorRemoteMessage result = parse(message);
        assertEquals("", result.getTitle());
        assertEquals("", result.getMessage());
        assertTrue(result.getButtons().isEmpty());
    }

    @Test
    public void pushWithoutUniqueKeyIsNotACrmPushAndIsNotShownThroughTheSdk() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm")
                .addData("uniqueKey", "")
                .addData("title", "Hello")
                .build();
        assertNull(parse(message));
        // The same message goes to the public entry point with a channel id and name, an icon and
        // a target activity class; the expected false means the SDK does not take it.
        assertFalse(Galvenor.handleRemoteMessage(RuntimeEnvironment.getApplication(), message, "channel", "Channel",
                android.R.drawable.ic_dialog_info, android.app.Activity.class, null));
    }
}
