package constraints.controllers;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import util.collections.l_2;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(q2.h_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        l_2.f(workSpec, "workSpec");
        return workSpec.j.a == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        o2.b_2 networkState = (o2.b_2) obj;
        l_2.f(networkState, "value");
        // Met only when both a and b of the network state are true; either one false holds the
        // work back.
        return !networkState.a || !networkState.b;
    }
}
