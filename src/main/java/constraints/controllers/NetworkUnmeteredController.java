package constraints.controllers;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import util.collections.l_2;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(q2.h_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        l_2.f(workSpec, "workSpec");
        NetworkType networkType = workSpec.j.a;
        // TEMPORARILY_UNMETERED counts only on API 30 and later; on older releases such specs are
        // not tracked here.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(Object obj) {
        o2.b_2 networkState = (o2.b_2) obj;
        l_2.f(networkState, "value");
        // Met only when a is true and c is false, the inverse of the metered check on c.
        return !networkState.a || networkState.c;
    }
}
