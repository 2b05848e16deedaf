package keys

/**
 * The key of one synced entity, as app.sync.ItemResolver and app.sync.SyncRepository name it. Both
 * only pass it along: no member of it is called anywhere, so it has none here.
 */
class SyncKey
