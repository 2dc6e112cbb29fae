/*
 * Links catalog sources to an owner, clears their per-source rows, and runs a sync that wraps a
 * catalog refresh with a backup fetch and restore. syncUserData fetches the source's user-data
 * backup first, then runs repository.sync on the IO dispatcher, then restores the backup under the
 * shared mutex. The restore replaces data only when the sync succeeded and the scoped options
 * cover the source's scope key. A successful sync whose options need a rebuild then rebuilds the
 * source's series.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import tv.own.owntv.core.model.MediaType

class UserDataSync(
    val cacheSource: CacheProvider,
    val repository: SourceCatalogSync,
    val backupStore: UserDataBackup,
    val liveSource: ChannelDao2,
    val movieSource: BatchTaskRunner,
    val seriesSource: SeriesDao,
    val historySource: CategoryDao,
    val progressStore: MenuBuilder,
    val orderStore: PlaybackPrefsDao,
) {
    companion object {
        /**
         * Kept in the companion object, so every UserDataSync instance locks the same mutex.
         */
        val defaultInstance = Mutex()
    }

    // Stores the source, links it to the owner and returns it with its generated id
    suspend fun refreshCache(ownerId: Long, source: SourceEntity): SourceEntity {
        val id = cacheSource.insertSource(source)
        val entry = ProfileSourceEntity(ownerId, id)
        cacheSource.insertItem(entry)
        return source.copy(id = id)
    }

    suspend fun refreshAllTypes(sourceId: Long) {
        liveSource.deleteBySource(sourceId)
        movieSource.deleteBySource(sourceId)
        seriesSource.deleteBySource(sourceId)
        // The categories are deleted once for each of the three media types.
        for (type in listOf(MediaType.LIVE, MediaType.MOVIE, MediaType.SERIES)) {
            historySource.deleteBySource(sourceId, type)
        }
    }

    // Failures of the follow-up cleanups are ignored
    suspend fun uploadProgress(source: SourceEntity) {
        // This deletion is outside runCatching, so if it throws, neither follow-up cleanup runs.
        cacheSource.deleteSource(source.id)
        // If progressStore is not a PlaybackQuirksDaoImpl, the cast throws and runCatching
        // swallows it, so this delete is skipped.
        runCatching { (progressStore as PlaybackQuirksDaoImpl).deleteByCategory(source.id) }
        runCatching { orderStore.deleteBySource(source.id) }
    }

    fun loadCache(sourceId: Long): Flow<*> {
        return cacheSource.observeSources(sourceId)
    }

    suspend fun syncUserData(
        source: SourceEntity,
        options: SyncOptions = SyncOptions(),
        force: Boolean = false,
        action: (SyncProgress) -> Unit
    ): SyncResult {

        val started = SystemClock.elapsedRealtime()
        val fetchStarted = SystemClock.elapsedRealtime()
        val fetched = runCatching {
            backupStore.fetch(source.id, setOf("fav", "his", "prog", "order", "sort", "member"))
        }

        fetched.onSuccess { array ->
            val counts = LinkedHashMap<String, Int>()
            for (i in 0 until array.length()) {
                val obj = array.optJSONObject(i) ?: continue
                val t = obj.optString("t")
                counts[t] = (counts[t] ?: 0) + 1
            }
        }
        // A failed fetch gives null here, and the restore below then receives an empty JSONArray.
        val remote = fetched.getOrNull()
        val syncStarted = SystemClock.elapsedRealtime()

        val state = withContext(Dispatchers.IO) {
            repository.sync(source, options, force, action)
        }
        val scoped = options.forSource(source)
        // For example, a failed sync result makes replace false even when the scope key is
        // covered.
        val replace = state is SyncResultSuccess && scoped.covers(source.scopeKey())
        val mergeStarted = SystemClock.elapsedRealtime()

        // Restores are serialized through the shared lock; a failed restore is ignored
        defaultInstance.lock()
        try {
            runCatching { backupStore.restore(remote ?: JSONArray(), replace) }
        } finally {
            defaultInstance.unlock(null)
        }

        if (state is SyncResultSuccess && scoped.needsRebuild()) {
            runCatching { seriesSource.rebuild(source.id) }
        }

        // The repository's result is returned whatever the restore or rebuild did.
        return state
    }
}
