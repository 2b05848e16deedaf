/*
 * Schedules a delayed push-notification job in WorkManager when invoked as a no-argument function.
 * invoke null-checks the required constructor values and turns the remote message, the activity
 * map and the push state into JSON strings. It packs them with the channel settings into a Data
 * object and builds a OneTimeWorkRequest for GalvenorNotificationWorker that waits timeout
 * milliseconds and needs a connected network. Backoff settings are written straight into the
 * request's WorkSpec, with the delay clamped to WorkManager's range. The request is enqueued as
 * unique work keyed by the notification tag and notificationId with REPLACE, and the resulting
 * Operation is returned.
 */
package galvenor.work;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import cloud.galvenor.mobile_sdk.pushes.GalvenorRemoteMessage;
import cloud.galvenor.mobile_sdk.pushes.PushState;
import cloud.galvenor.mobile_sdk.services.GalvenorNotificationWorker;
import cloud.galvenor.mobile_sdk.utils.f_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;

public final class NotificationWorkScheduler extends Lambda implements Function0 {
    /**
     * Stored in the input data under notification_id and used in the unique work name, so
     * scheduling the same id again replaces the pending job.
     */
    public final int notificationId;
    public final GalvenorRemoteMessage remoteMessage;
    public final String channelId;
    public final String channelName;
    public final int smallIconRes;
    public final String channelDescription;
    /**
     * May be null; when null, the activities entry of the input data is null. Each class is sent
     * only as its canonical name.
     */
    public final Map<String, Class<? extends Activity>> activities;
    public final Class<? extends Activity> defaultActivity;
    public final PushState state;
    /**
     * Initial delay in milliseconds before the worker may start; 0 lets it run as soon as the
     * network constraint holds.
     */
    public final long timeout;
    public final Context context;

    public NotificationWorkScheduler(int notificationId, int smallIconRes, long timeout, Context context, GalvenorRemoteMessage remoteMessage, PushState state, Class defaultActivity, String channelId, String channelName, String channelDescription, Map activities) {
        super(0);
        this.notificationId = notificationId;
        this.remoteMessage = remoteMessage;
        this.channelId = channelId;
        this.channelName = channelName;
        this.smallIconRes = smallIconRes;
        this.channelDescription = channelDescription;
        this.activities = activities;
        this.defaultActivity = defaultActivity;
        this.state = state;
        this.timeout = timeout;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        NetworkType notRequiredType = NetworkType.NOT_REQUIRED;
        LinkedHashSet set = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set set1 = CollectionsKt.toSet(set);
        // Only network connectivity gates the run: all four boolean requirements are false and the
        // content trigger set is empty.
        Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, set1);
        BackoffPolicy defaultPolicy = GalvenorNotificationWorker.d;
        GalvenorRemoteMessage remoteMessage = this.remoteMessage;
        // These checks throw NullPointerException naming the value before any work is built;
        // channelDescription and activities are not checked and may be null.
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        String channelId = this.channelId;
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        String channelName = this.channelName;
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Class<? extends Activity> defaultActivity = this.defaultActivity;
        Intrinsics.checkNotNullParameter(defaultActivity, "defaultActivity");
        PushState state = this.state;
        Intrinsics.checkNotNullParameter(state, "state");
        // The remote message is serialised by handing a toJson lambda to f_2.a.c; the activity map
        // and the state below follow the same pattern.
        String remoteMessageJson = f_2.a.c(null, () -> GalvenorNotificationWorker.f.toJson(remoteMessage));
        Map activities = this.activities;
        String activitiesJson;
        if (activities != null) {
            // Activities are passed to the worker by their canonical class names
            Map map = new LinkedHashMap(MapsKt.mapCapacity(activities.size()));
            for(Object entry : activities.entrySet()){
                // Example: an entry "promo" mapped to class a.b.PromoActivity becomes "promo"
                // mapped to "a.b.PromoActivity". getCanonicalName yields null for local or
                // anonymous classes, and that null is then stored as the value.
                map.put(((Map.Entry)entry).getKey(), ((Class)((Map.Entry)entry).getValue()).getCanonicalName());
            }
            activitiesJson = f_2.a.c(null, () -> GalvenorNotificationWorker.f.toJson(map));
        } else {
            activitiesJson = null;
        }
        String canonicalName = defaultActivity.getCanonicalName();
        String stateJson = f_2.a.c(null, () -> GalvenorNotificationWorker.f.toJson(state));
        // These key strings are how the values reach the worker's input data, so any code reading
        // them must use exactly the same strings.
        HashMap map = new HashMap();
        int notificationId = this.notificationId;
        map.put("notification_id", notificationId);
        map.put("remote_message", remoteMessageJson);
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        map.put("small_icon_res", smallIconRes);
        map.put("channel_description", channelDescription);
        map.put("activities", activitiesJson);
        map.put("activity_default", canonicalName);
        map.put("state", stateJson);
        Data inputData = new Data(map);
        // Serialising the data throws IllegalStateException when it exceeds WorkManager's data
        // size limit, so an oversized remote message fails here before anything is enqueued.
        Data.toByteArrayInternal(inputData);
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(GalvenorNotificationWorker.class);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The same unit variable later converts the backoff delay, so both the initial delay and
        // the backoff delay are read as milliseconds.
        WorkRequest.Builder configured = (OneTimeWorkRequest.Builder) builder.setInitialDelay(timeout, unit);
        String tag = AuthSession.notificationTag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag lets all notification jobs be queried or cancelled together by tag, independent
        // of their unique names.
        configured.addTag(tag);
        configured.setInputData(inputData);
        configured.setConstraints(constraints);
        BackoffPolicy backoffPolicy = GalvenorNotificationWorker.d;
        long backoffDelay = GalvenorNotificationWorker.e;
        Intrinsics.checkNotNullParameter(backoffPolicy, "backoffPolicy");
        // Backoff is configured by hand: the flag marks it as explicitly set, then the policy and
        // the delay are written into the request's WorkSpec.
        configured.setBackoffCriteriaSet$work_runtime_release(true);
        WorkSpec workSpec = configured.getWorkSpec$work_runtime_release();
        workSpec.backoffPolicy = backoffPolicy;
        long toMillis = unit.toMillis(backoffDelay);
        String logTag = Logger.tagWithPrefix("WorkSpec");
        // The backoff delay is clamped to the range WorkManager accepts
        if (toMillis > 18000000L) {
            Logger.get().warning(logTag, "Backoff delay duration exceeds maximum value");
        }
        if (toMillis < 10000L) {
            Logger.get().warning(logTag, "Backoff delay duration less than minimum value");
        }
        // Example: a delay of 1000 logs the minimum warning and becomes 10000, 30000 stays as it
        // is, and 20000000 logs the maximum warning and becomes 18000000, which is five hours.
        workSpec.backoffDelayDuration = RangesKt.coerceIn(toMillis, 10000L, 18000000L);
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) configured.build();
        // Example: notificationId 42 gives the tag followed by "-42", so each notification id has
        // its own unique work chain.
        String uniqueName = tag + "-" + notificationId;
        WorkManager workManager = WorkManager.getInstance(context);
        // REPLACE cancels any pending or running work under the same name before this request is
        // enqueued, so a second call for one id leaves only the newest job.
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        workManager.getClass();
        // The Operation returned by enqueue lets callers observe when the enqueue has been
        // applied.
        return workManager.beginUniqueWork(uniqueName, policy, Collections.singletonList(workRequest)).enqueue();
    }
}
