// Stand-in for the CRM/push SDK's entry point (cloud.galvenor.mobile_sdk), which no registry serves.
package cloud.galvenor.mobile_sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Push clicks are read from the intent of a notification that GalvenorNotificationWorker posted,
 * queued, and handed on by {@link #h}. There is no CRM server here, so handing on means logging
 * each click under the tag "Galvenor".
 */
public final class Galvenor {
    public static final String EXTRA_PUSH_UNIQUE_KEY = "galvenor_push_unique_key";
    public static final String EXTRA_PUSH_BUTTON_KEY = "galvenor_push_button_key";
    public static final String EXTRA_PUSH_URL = "galvenor_push_url";
    public static final String EXTRA_PUSH_PAYLOAD = "galvenor_push_payload";

    private static final String TAG = "Galvenor";
    private static final List<String[]> pendingClicks = new ArrayList<>();

    private Galvenor() {
    }

    /** Queues the click when the intent comes from a CRM push; returns whether it did. */
    public static boolean onPushClicked(Context context, Intent intent) {
        String uniqueKey = intent.getStringExtra(EXTRA_PUSH_UNIQUE_KEY);
        if (uniqueKey == null) {
            return false;
        }
        synchronized (pendingClicks) {
            pendingClicks.add(new String[]{uniqueKey, intent.getStringExtra(EXTRA_PUSH_BUTTON_KEY)});
        }
        // The same intent may be routed twice (onCreate and onNewIntent); the key is dropped so
        // that a click is counted once.
        intent.removeExtra(EXTRA_PUSH_UNIQUE_KEY);
        return true;
    }

    /** Hands on the queued push clicks. */
    public static void h(Context context) {
        List<String[]> clicks;
        synchronized (pendingClicks) {
            clicks = new ArrayList<>(pendingClicks);
            pendingClicks.clear();
        }
        for (String[] click : clicks) {
            Log.i(TAG, "PushClicked uniqueKey=" + click[0] + (click[1] != null ? " button=" + click[1] : ""));
        }
    }
}
