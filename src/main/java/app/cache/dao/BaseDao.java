package app.cache.dao;

import lang.Unit;

import coroutines.context.Continuation;

/**
 * Suspending-style contract: each call completes through its continuation.
 */
public interface BaseDao<T> {
    Object insert(T[] tArr, Continuation<? super Unit> continuation);
}
