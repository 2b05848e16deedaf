package app.cache.dao;

/**
 * Suspending-style contract: each call completes through its continuation.
 */
public interface BaseDao<T> {
    Object insert(T[] tArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
