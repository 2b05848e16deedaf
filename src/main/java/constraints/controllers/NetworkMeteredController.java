package constraints.controllers;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import util.collections.l_2;

/**
 * Tracks specs asking for NetworkType.METERED.
 */
public final class NetworkMeteredController extends ConstraintController {
    static {
        String str = "NetworkMeteredCtrlr";
        String tagWithPrefix = Logger.tagWithPrefix(str);
        l_2.e(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(q2.h_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        l_2.f(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        o2.b_2 networkState = (o2.b_2) obj;
        l_2.f(networkState, "value");
        // Met only when a and c are both true; the unmetered controller instead requires c to be
        // false.
        return !networkState.a || !networkState.c;
    }
}
