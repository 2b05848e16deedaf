/*
 * ConstraintController that selects work specs whose j.b flag is set and treats them as blocked
 * whenever the tracked Boolean state is false.
 */
package constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.b;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        // A non-Boolean state throws ClassCastException; true means the constraint is met.
        return !((Boolean) obj).booleanValue();
    }
}
