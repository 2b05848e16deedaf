// Stand-in for the CRM/push SDK's worker that shows a CRM push as a notification; the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cloud.galvenor.mobile_sdk.Galvenor;
import cloud.galvenor.mobile_sdk.pushes.GalvenorRemoteMessage;
import cloud.galvenor.mobile_sdk.pushes.PushActionButton;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Reads the input data that the scheduler writes (notification_id, remote_message, channel_id,
 * channel_name, channel_description, small_icon_res, activities, activity_default) and posts the
 * notification. A tap opens the activity mapped to the message's click URL, else the default one,
 * with the message's keys as Galvenor.EXTRA_* extras; each button gets its own action.
 */
public final class GalvenorNotificationWorker extends Worker {
    /** Retry policy and delay (ms) of the notification work. */
    public static final BackoffPolicy d = BackoffPolicy.LINEAR;
    public static final long e = 10_000L;
    /** Turns the scheduler's objects into the JSON of the input data. */
    public static final Gson f = new Gson();

    public GalvenorNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        GalvenorRemoteMessage message;
        Map<String, String> activities;
        try {
            message = f.fromJson(input.getString("remote_message"), GalvenorRemoteMessage.class);
            activities = f.fromJson(input.getString("activities"), new TypeToken<Map<String, String>>() {}.getType());
        } catch (JsonParseException ex) {
            return Result.failure();
        }
        String channelId = input.getString("channel_id");
        String defaultActivity = input.getString("activity_default");
        if (message == null || message.getUniqueKey() == null || channelId == null || defaultActivity == null) {
            return Result.failure();
        }
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, input.getString("channel_name"), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(input.getString("channel_description"));
            manager.createNotificationChannel(channel);
        }
        int id = input.getInt("notification_id", 0);
        String activity = activities != null && message.getClickUrl() != null && activities.containsKey(message.getClickUrl())
                ? activities.get(message.getClickUrl()) : defaultActivity;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(input.getInt("small_icon_res", 0))
                .setContentTitle(message.getTitle())
                .setContentText(message.getMessage())
                .setAutoCancel(true)
                .setContentIntent(tapIntent(context, id, activity, message, null, message.getClickUrl()));
        if (message.getButtons() != null) {
            int index = 1;
            for (PushActionButton button : message.getButtons()) {
                builder.addAction(0, button.text, tapIntent(context, id * 31 + index++, activity, message, button.uniqueKey, button.url));
            }
        }
        manager.notify(id, builder.build());
        return Result.success();
    }

    private static PendingIntent tapIntent(Context context, int requestCode, String activity, GalvenorRemoteMessage message, String buttonKey, String url) {
        Intent intent = new Intent()
                .setClassName(context.getPackageName(), activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(Galvenor.EXTRA_PUSH_UNIQUE_KEY, message.getUniqueKey())
                .putExtra(Galvenor.EXTRA_PUSH_BUTTON_KEY, buttonKey)
                .putExtra(Galvenor.EXTRA_PUSH_URL, url)
                .putExtra(Galvenor.EXTRA_PUSH_PAYLOAD, message.getPayload());
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
