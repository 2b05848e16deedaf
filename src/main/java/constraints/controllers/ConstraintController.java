/*
 * Base for controllers that select, from a set of work specs, those carrying one constraint, keep
 * the latest tracked state of type T, and tell a listener whether those specs are met.
 * replaceWorkSpecs rebuilds the matched specs and registers with the tracker, or calls its b
 * method when nothing matched. States then arrive through a, which stores them and re-notifies.
 * Subclasses supply hasConstraint and isConstrained.
 */
package constraints.controllers;

import kotlin.Unit;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTrackerKt;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public final ConstraintTracker<T> tracker;
    public ConstraintChangeListener listener;
    public final ArrayList matchedIds;
    public final ArrayList matchedSpecs;
    /**
     * Null until the first state arrives; notifyListener treats null as not met.
     */
    public T state;

    public ConstraintController(ConstraintTracker<T> tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.matchedSpecs = new ArrayList();
        this.matchedIds = new ArrayList();
    }

    /**
     * Stores each incoming state and reports the matched specs to the current listener.
     */
    @Override
    public final void a(T t) {
        this.state = t;
        notifyListener(this.listener, this.state);
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T t);

    public final void replaceWorkSpecs(Iterable<WorkSpec> workSpecs) {
        Intrinsics.checkNotNullParameter(workSpecs, "workSpecs");
        // Both lists are rebuilt from scratch, so specs from an earlier call never linger.
        this.matchedSpecs.clear();
        this.matchedIds.clear();
        ArrayList arrayList = this.matchedSpecs;
        for (Object next : workSpecs) {
            WorkSpec workSpec = (WorkSpec) next;
            if (hasConstraint(workSpec)) {
                arrayList.add(next);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // matchedIds holds each matched spec's a value, in the same order as matchedSpecs.
            this.matchedIds.add(((WorkSpec) it.next()).a);
        }
        if (this.matchedSpecs.isEmpty()) {
            this.tracker.b(this);
        } else {
            ConstraintTracker<T> constraintTracker = this.tracker;
            synchronized (constraintTracker.c) {
                // Only when add reports a change does this controller receive tracker.e through a;
                // otherwise only the final notification below runs.
                if (constraintTracker.d.add(this)) {
                    // The first listener starts tracking and reads the initial state.
                    if (constraintTracker.d.size() == 1) {
                        constraintTracker.e = constraintTracker.a();
                        Logger.get().a(ConstraintTrackerKt.a, constraintTracker.getClass().getSimpleName() + ": initial state = " + constraintTracker.e);
                        constraintTracker.d();
                    }
                    a(constraintTracker.e);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        // Runs even after a has already pushed a state above, so a first registration can notify
        // the listener twice with the same result.
        notifyListener(this.listener, this.state);
    }

    public final void notifyListener(ConstraintChangeListener constraintChangeListener, T t) {
        // Without matched specs or a listener, no callback is made. A null or constrained state
        // reports not met; for example, a false Boolean in a Boolean subclass does.
        if (!this.matchedSpecs.isEmpty() && constraintChangeListener != null) {
            if (t == null || isConstrained(t)) {
                constraintChangeListener.onConstraintNotMet(this.matchedSpecs);
            } else {
                constraintChangeListener.onConstraintMet(this.matchedSpecs);
            }
        }
    }

    public interface ConstraintChangeListener {
        void onConstraintMet(List<WorkSpec> list);

        void onConstraintNotMet(List<WorkSpec> list);
    }
}
