package app.remote;

import java.io.Serializable;

import shop.config.Branch;

/** Source of [Branch] configuration. */
public interface ConfigSource {
    /**
     * Returns kotlin.Unit, so callers use it for its effect and not its value.
     */
    kotlin.Unit mapResponse(Branch response);

    /**
     * Callers must cast the Serializable result to the type they expect.
     */
    Serializable loadValue(String key, kotlin.coroutines.Continuation continuation);

    Object fetchBranch(String str, kotlin.coroutines.Continuation<? super Branch> continuation);

    Object getCachedBranch(kotlin.coroutines.Continuation<? super Branch> continuation);

    Object syncBranch(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getBranch(kotlin.coroutines.Continuation<? super Branch> continuation);
}
