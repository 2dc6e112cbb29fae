package unnamed

import org.json.JSONArray

/*
 * What UserDataSync asks of the two registered classes Koin hands it (ModuleFactoryA builds it with
 * ConfigStore and BackupStore), as the interfaces those classes implement.
 */

/** The catalog sync of one source: ConfigStore runs it (SourceSyncCoroutine). */
interface SourceCatalogSync {
    /**
     * Syncs the sections of [options] that [source] covers ([force] prunes what the server no
     * longer lists), reporting progress to [onProgress], and returns how the sync ended:
     * SyncResultSuccess, FailedResult2 or SyncOutcomes (cancelled).
     */
    suspend fun sync(source: SourceEntity, options: SyncOptions, force: Boolean, onProgress: (SyncProgress) -> Unit): SyncResult
}

/** The user data kept per item (favorites, history, progress, order, sort, custom categories): BackupStore. */
interface UserDataBackup {
    /**
     * The user data of the items of source [sourceId] whose kind is one of [kinds] ("fav", "his",
     * "prog", "order", "sort", "member"), one JSON object per entry with its kind under "t".
     */
    suspend fun fetch(sourceId: Long, kinds: Set<String>): JSONArray

    /**
     * Puts the entries of [items] back on the items they name; with [replace] the data of those
     * kinds is replaced, otherwise merged.
     */
    suspend fun restore(items: JSONArray, replace: Boolean)
}
