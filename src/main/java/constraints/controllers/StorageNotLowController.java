package constraints.controllers;

import androidx.work.impl.model.WorkSpec;

import util.collections.l_2;

/**
 * Tracks specs whose j.d is set; a false state value means not met.
 */
public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(q2.h_2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        l_2.f(workSpec, "workSpec");
        return workSpec.j.d;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
