package app.remote;

import lang.Unit;

import coroutines.context.Continuation;

import java.io.Serializable;

import shop.config.Branch;

/** Source of [Branch] configuration. */
public interface ConfigSource {
    /**
     * Returns Unit, so callers use it for its effect and not its value.
     */
    Unit mapResponse(Branch response);

    /**
     * Callers must cast the Serializable result to the type they expect.
     */
    Serializable loadValue(String key, Continuation continuation);

    Object fetchBranch(String str, Continuation<? super Branch> continuation);

    Object getCachedBranch(Continuation<? super Branch> continuation);

    Object syncBranch(Continuation<? super Unit> continuation);

    Object getBranch(Continuation<? super Branch> continuation);
}
