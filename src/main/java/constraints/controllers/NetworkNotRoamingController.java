package constraints.controllers;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import util.collections.l_2;

/**
 * Tracks specs asking for NetworkType.NOT_ROAMING.
 */
public final class NetworkNotRoamingController extends ConstraintController {
    static {
        String str = "NetworkNotRoamingCtrlr";
        String tagWithPrefix = Logger.tagWithPrefix(str);
        l_2.e(tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingController(q2.h_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        l_2.f(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        o2.b_2 networkState = (o2.b_2) obj;
        l_2.f(networkState, "value");
        // Met only when a and d are both true; a false a blocks work regardless of d.
        return !networkState.a || !networkState.d;
    }
}
