/*
 * Storage contract for sync data. The methods that take a Continuation are Kotlin suspend
 * functions, so Java callers must supply a Continuation and may get back the coroutine-suspended
 * marker instead of a result; removeItem and getKeys run synchronously.
 */
package app.sync;

import keys.SyncKey;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import logs.LogResponse;

public interface SyncRepository {

    Object fetchItem(SyncKey entityKey, String rejectedMessage,
                     Continuation<? super Unit> continuation);

    Serializable buildKey(SyncKey key, SyncKey metadata,
                          Continuation continuation);

    void removeItem(String entityKey);

    Object syncItems(String linkSource, String entityKey, List<LogResponse> responses,
                     Continuation<? super Unit> continuation);

    HashSet<String> getKeys();

    Object loadAll(Continuation<? super LogResponse> continuation);

    Object loadSelected(Continuation<? super LogResponse> continuation);
}
