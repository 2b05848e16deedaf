/*
 * Tracks outstanding pending results and task sources in two synchronized WeakHashMaps. Each key
 * maps to a Boolean flag, and an entry can vanish once its key is no longer referenced elsewhere.
 * cancelAll copies each map while holding its lock, then loops over the copies outside the locks.
 * Entries removed during the loops, as ServiceFactory.f does with pendingCallbacks, therefore do
 * not disturb the iteration.
 */
package api.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {

    public final Map pendingResults;
    public final Map pendingCallbacks;

    public PendingResultRegistry() {
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());
    }

    public final void cancelAll(boolean shouldCancelHighPriority, Status status) {
        final Map resultCopy;
        synchronized (this.pendingResults) {
            resultCopy = new HashMap(this.pendingResults);
        }
        final Map callbackCopy;
        synchronized (this.pendingCallbacks) {
            callbackCopy = new HashMap(this.pendingCallbacks);
        }

        for (Map.Entry<BasePendingResult, Boolean> next : (Set<Map.Entry<BasePendingResult, Boolean>>) resultCopy.entrySet()) {
            // With shouldCancelHighPriority false, only entries flagged true are handled. With it
            // true, every entry is handled whatever its flag.
            if (shouldCancelHighPriority || next.getValue())
            ((BasePendingResult) next.getKey()).c(status);
        }

        for (Map.Entry<TaskCompletionSource, Boolean> next2 : (Set<Map.Entry<TaskCompletionSource, Boolean>>) callbackCopy.entrySet()) {
            if (shouldCancelHighPriority || next2.getValue())
            ((TaskCompletionSource) next2.getKey()).c(new ApiException(status));
        }
    }

}
