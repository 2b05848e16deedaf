/*
 * Produces one of two objects on demand, chosen by kind: kind 0 wraps the config store's shared
 * state, and any other kind builds a callback named internal.registerCallback from the source.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.n6_2;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.internal.measurement.y_2;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final int kind;
    public Object source;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new n6_2(((ConfigStore) this.source).sharedState);
            default:
                y_2 registry = (y_2) this.source;
                r6_2 callback = new r6_2("internal.registerCallback");
                callback.c = registry.d;
                return callback;
        }
    }

    /**
     * Only kind is set, so source must be assigned before call() because both branches cast it.
     */
    public ServiceCallable(int i) {
        this.kind = i;
    }
}
