/*
 * Checks the preference readers exposed by PrefReaderKt against Robolectric's real
 * SharedPreferences. Each test seeds the "preferences" file, points the static
 * SharedPreferencesStore.preferences at it, and invokes the reader lambdas. That static field is
 * shared between tests, so tearDown clears it, and the last test checks the readers while it is
 * unset.
 */
package galvenor.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import cloud.galvenor.mobile_sdk.preferences.SharedPreferencesStore;
import cloud.galvenor.mobile_sdk.pushes.PrefPushToken;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's Application joins the build
public class PrefReaderTest {

    private SharedPreferences preferences() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // The last test shows the readers return empty results while this field is null, so it
        // must be set before any invoke.
        SharedPreferencesStore.preferences = prefs;
        return prefs;
    }

    @After
    public void tearDown() {
        SharedPreferencesStore.preferences = null;
    }

    @Test
    public void storedPushTokensAndInAppConfigAreRead() {
        preferences().edit()
                .putString("key_push_tokens", "{\"FCM\":{\"token\":\"abc\"}}")
                .putString("IN_APP_CONFIG", "{\"inapps\":[]}")
                .commit();
        Map<String, PrefPushToken> tokens = PrefReaderKt.getPushTokensReader().invoke();
        assertEquals("abc", tokens.get("FCM").token);
        assertEquals("{\"inapps\":[]}", PrefReaderKt.getInAppConfigReader().invoke());
    }

    @Test
    public void malformedTokensGiveAnEmptyMap() {
        // This is truncated JSON: the reader must absorb the parse failure and give an empty map
        // rather than throw.
        preferences().edit().putString("key_push_tokens", "[1,2").commit();
        assertTrue(PrefReaderKt.getPushTokensReader().invoke().isEmpty());
    }

    @Test
    public void beforeThePreferencesAreSetNothingIsReadAndNothingThrows() {
        assertTrue(PrefReaderKt.getPushTokensReader().invoke().isEmpty());
        assertEquals("", PrefReaderKt.getInAppConfigReader().invoke());
    }
}
