/*
 * Contract over an old and a new LogResponse plus two SyncKey values: resolveKey reduces them,
 * with a list of responses, to one String, while resolveAll returns a list of responses given an
 * old bundle.
 */
package app.sync;

import keys.SyncKey;

import java.util.List;

import logs.LogResponse;

public interface ItemResolver {

    String resolveKey(List<LogResponse> responses, LogResponse oldEntity,
                      LogResponse newEntity, SyncKey syncKey,
                      SyncKey metadata);

    List<LogResponse> resolveAll(List<LogResponse> oldBundle, LogResponse oldEntity,
                                 LogResponse newEntity, SyncKey syncKey,
                                 SyncKey metadata);

}
