/*
 * ConstraintController over NetworkState that selects work specs whose network type is CONNECTED
 * and treats them as met only when the state's a and b flags are both true.
 */
package constraints.controllers;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // For example, a=true and b=false give true, so the specs are reported not met.
        return !networkState.a || !networkState.b;
    }
}
