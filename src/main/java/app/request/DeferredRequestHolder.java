package app.request;

import kotlinx.coroutines.Deferred;

/**
 * Holds the pending result of the request tracked by a {@link ViewTargetRequestManager}.
 */
public final class DeferredRequestHolder implements CacheEntry {
    /**
     * Volatile so a holder re-pointed to a new job in trackRequest is seen by other threads.
     */
    public volatile Deferred<? extends ImageResult> deferred;
}
