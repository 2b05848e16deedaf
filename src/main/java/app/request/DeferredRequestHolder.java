package app.request;

import xf.M_2;

/**
 * Holds the pending result of the request tracked by a {@link ViewTargetRequestManager}.
 */
public final class DeferredRequestHolder implements CacheEntry {
    /**
     * Volatile so a holder re-pointed to a new job in trackRequest is seen by other threads.
     */
    public volatile M_2<? extends ImageResult> deferred;
}
