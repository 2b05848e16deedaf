// Stand-in for the CRM/push SDK's entry point (cloud.galvenor.mobile_sdk), which no registry serves.
package cloud.galvenor.mobile_sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import cloud.galvenor.mobile_sdk.pushes.GalvenorRemoteMessage;
import cloud.galvenor.mobile_sdk.pushes.PushService;
import cloud.galvenor.mobile_sdk.pushes.PushState;
import galvenor.work.NotificationWorkScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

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
    private static final Gson gson = new Gson();
    /** Callers that log on the SDK's behalf name it as the owner of the message. */
    public static final Galvenor INSTANCE = new Galvenor();
    private static volatile Context appContext;
    private static volatile String pushToken;
    /** Scope of the SDK's background work. */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /** Callbacks waiting for the push token, by key; the caller calls and removes them. */
    public static final ConcurrentHashMap<String, Function1<String, Unit>> callbacks = new ConcurrentHashMap<>();

    private Galvenor() {
    }

    /** Keeps the application context; called before each operation. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Called when a push arrives: keeps the application context, like {@link #initialize}. */
    public static void register(Context context) {
        initialize(context);
    }

    /**
     * Sends an operation with its body. There is no CRM server here, so sending means logging the
     * operation and its body as JSON under the tag "Galvenor".
     */
    public static void asyncOperation(Context context, String operationSystemName, Object operationBody) {
        initialize(context);
        Log.i(TAG, "Operation " + operationSystemName + " " + gson.toJson(operationBody));
    }

    /** Keeps the push service's new token and logs it as sent. */
    public static void updatePushToken(Context context, String token, PushService pushService) {
        initialize(context);
        pushToken = token;
        Log.i(TAG, "PushToken " + pushService.getClass().getSimpleName() + " " + token);
    }

    /**
     * Shows a CRM push: the message's data is converted and handed to the notification work
     * scheduler, whose worker posts it. Returns false, and shows nothing, for a push that is not a
     * CRM push.
     */
    public static boolean handleRemoteMessage(Context context, RemoteMessage message, String channelId, String channelName,
                                              int pushSmallIcon, Class<? extends android.app.Activity> defaultActivity,
                                              String channelDescription) {
        GalvenorRemoteMessage remoteMessage = PushService.INSTANCE.parsePushData(PushService.INSTANCE.toPushData(message));
        if (remoteMessage == null) {
            return false;
        }
        new NotificationWorkScheduler(remoteMessage.getUniqueKey().hashCode(), pushSmallIcon, 0L, context, remoteMessage,
                new PushState(pushToken), defaultActivity, channelId, channelName, channelDescription, null).invoke();
        return true;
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
