/*
 * Forwards a user property lookup to the analytics store. When run, it checks the worker thread
 * and registration, builds client info, and submits a UserPropertyRunnable carrying the same
 * AtomicReference, origin, name and includeAll flag.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {
    public final AtomicReference result;
    public final String origin;
    public final String name;
    public final boolean includeAll;
    public final SessionManager manager;

    public ResultRunnable(final SessionManager sessionManager, final AtomicReference atomicReference, final String origin, final String name, final boolean includeAll) {
        this.result = atomicReference;
        this.origin = origin;
        this.name = name;
        this.includeAll = includeAll;
        this.manager = sessionManager;
    }

    @Override
    public final void run() {
        final AnalyticsStore store = this.manager.service.analyticsStore();
        store.checkOnWorkerThread();
        store.checkRegistered();
        // buildClientInfo is called with false. The resulting info travels with the submitted
        // runnable and is not kept here.
        final ClientInfo clientInfo = store.buildClientInfo(false);
        final String name = this.name;
        final boolean includeAll = this.includeAll;
        final AtomicReference result = this.result;
        final String origin = this.origin;
        store.submit(new UserPropertyRunnable(store, result, origin, name, clientInfo, includeAll));
    }
}
