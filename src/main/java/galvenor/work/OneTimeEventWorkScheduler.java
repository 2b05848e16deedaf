/*
 * Enqueues GalvenorOneTimeEventWorker through WorkManager when invoked as a no-argument function.
 * The request waits at least 120 seconds, needs a connected network and carries
 * AuthSession.oneTimeEventTag. That tag also serves as its unique work name under the KEEP policy.
 * The Operation from enqueue is returned.
 */
package galvenor.work;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import cloud.galvenor.mobile_sdk.services.GalvenorOneTimeEventWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkManager;

public final class OneTimeEventWorkScheduler extends Lambda implements Function0 {
    public final Context context;

    public OneTimeEventWorkScheduler(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The 120-second delay counts from the first enqueue; because of KEEP, a later call does
        // not restart it.
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(GalvenorOneTimeEventWorker.class).setInitialDelay(120L, TimeUnit.SECONDS);
        String tag = AuthSession.oneTimeEventTag;
        Intrinsics.checkNotNullParameter(tag, "tag");
        builder.addTag(tag);
        NetworkType notRequiredType = NetworkType.NOT_REQUIRED;
        LinkedHashSet set = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        Set set1 = CollectionsKt.toSet(set);
        // Only connectivity is required; all four boolean requirements are false and the content
        // trigger set is empty.
        Constraints constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, set1);
        builder.setConstraints(constraints);
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder.build();
        WorkManager workManager = WorkManager.getInstance(this.context);
        // KEEP ignores the new request while work under the same name is still enqueued or
        // running; once that work has finished, a new call schedules a fresh one.
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        workManager.getClass();
        // The tag doubles as the unique work name, so an already queued event is kept
        return workManager.beginUniqueWork(tag, policy, Collections.singletonList(workRequest)).enqueue();
    }
}
