/*
 * Defers one of two state updates to a later run(), and which constructor was used decides which
 * one: a consent update for a session manager or a transition between two tracked states. The
 * constructor fixes kind, and run() casts owner, first and second to match.
 */
package app.analytics2;

import com.google.android.gms.internal.measurement.T5_2;

// Runs one of two deferred updates, selected by kind.
public final class DeferredRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final BaseComponent owner;
    public final Object second;
    public final long timestamp;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionManager manager = (SessionManager) this.owner;
                ConsentState consent = (ConsentState) this.first;
                // The consent is applied before being stored with the timestamp and flag, and it
                // is propagated against the session consent only when both the T5_2 check and the
                // consent propagation flag pass.
                manager.applyConsent(consent);
                SessionManager.storeConsent((SessionManager) this.owner, (ConsentState) this.first, this.timestamp, false, this.flag);
                if (T5_2.a() && manager.runtime.config.isEnabled(null, Flags.consentPropagation)) {
                    SessionManager.propagateConsent(manager, consent, (ConsentState) this.second);
                    return;
                }
                return;
            default:
                ((TransitionTracker) this.owner).onTransition((TrackedState) this.first, (TrackedState) this.second, this.timestamp, this.flag, null);
                return;
        }
    }

    /**
     * Sets kind 1, which routes run() to the transition branch.
     */
    public DeferredRunnable(TransitionTracker tracker, TrackedState previous, TrackedState current, long timestamp, boolean flag) {
        this.kind = 1;
        this.first = previous;
        this.second = current;
        this.timestamp = timestamp;
        this.flag = flag;
        this.owner = tracker;
    }

    /**
     * Sets kind 0 and keeps sessionConsent in second for the propagation step.
     */
    public DeferredRunnable(SessionManager manager, ConsentState consent, long timestamp, boolean flag, ConsentState sessionConsent) {
        this.kind = 0;
        this.first = consent;
        this.timestamp = timestamp;
        this.flag = flag;
        this.second = sessionConsent;
        this.owner = manager;
    }
}
