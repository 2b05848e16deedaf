/*
 * ConstraintController over NetworkState that selects work specs requiring a NOT_ROAMING network
 * type and treats them as met only when the state's a and d flags are both true.
 */
package constraints.controllers;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // Builds the logger tag at class load; the null check throws if tagWithPrefix returns
        // null, which fails class initialization.
        String str = "NetworkNotRoamingCtrlr";
        String tagWithPrefix = Logger.tagWithPrefix(str);
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        Intrinsics.checkNotNullParameter(networkState, "value");
        // For example, a=true and d=false yield true, meaning not met.
        return !networkState.a || !networkState.d;
    }
}
