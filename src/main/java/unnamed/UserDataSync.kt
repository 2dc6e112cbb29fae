package unnamed

import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import tv.own.owntv.core.backup.BackupStore
import tv.own.owntv.core.model.MediaType

class UserDataSync(
    val cacheSource: CacheProvider,
    val repository: ProfileRepository,
    val backupStore: BackupStore,
    val liveSource: ChannelDao2,
    val movieSource: ChannelSwitcher,
    val seriesSource: EpgChannelSourceWrapper,
    val historySource: ContextProvider,
    val progressStore: MenuBuilder,
    val orderStore: KeyHandler,
) {
    companion object {
        val defaultInstance = DataMapper()
    }

    // Stores the source, links it to the owner and returns it with its generated id
    suspend fun refreshCache(ownerId: Long, source: SourceEntity): SourceEntity {
        val id = cacheSource.insertSource(source)
        val entry = CacheEntryInfo(ownerId, id)
        cacheSource.insertItem(entry)
        return source.copy(id = id)
    }

    suspend fun refreshAllTypes(sourceId: Long) {
        liveSource.load(sourceId)
        movieSource.load(sourceId)
        seriesSource.load(sourceId)
        // History is loaded once for each of the three media types.
        for (type in listOf(MediaType.LIVE, MediaType.MOVIE, MediaType.SERIES)) {
            historySource.load(sourceId, type)
        }
    }

    // Failures of the follow-up cleanups are ignored
    suspend fun uploadProgress(source: SourceEntity) {
        cacheSource.deleteSource(source)
        runCatching { progressStore.upload(source.id) }
        runCatching { orderStore.delete(source.id) }
    }

    fun loadCache(sourceId: Long): PageResult {
        return cacheSource.observeSources(sourceId)
    }

    suspend fun syncUserData(
        source: SourceEntity,
        options: SyncOptions = SyncOptions(),
        force: Boolean = false,
        action: Action
    ): SyncState {

        val started = SystemClock.elapsedRealtime()
        val fetchStarted = SystemClock.elapsedRealtime()
        // A failed fetch is kept as a failure rather than thrown, so the sync below still runs;
        // remote is then null.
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
        val remote = fetched.getOrNull()
        val syncStarted = SystemClock.elapsedRealtime()

        // The repository sync runs on the IO dispatcher.
        val state = withContext(Dispatchers.IO) {
            repository.sync(source, options, force, action)
        }.state
        val scoped = options.forSource(source)
        // Replace only when the sync succeeded and the options scoped to this source cover its
        // scope key.
        val replace = state is SyncSucceeded && scoped.covers(source.scopeKey())
        val mergeStarted = SystemClock.elapsedRealtime()

        // Restores are serialized through the shared lock; a failed restore is ignored
        defaultInstance.lock()
        try {
            // When the fetch failed, an empty array is restored instead, and with replace false
            // the restore is asked not to replace.
            runCatching { backupStore.restore(remote ?: JSONArray(), replace) }
        } finally {
            defaultInstance.unlock(null)
        }

        // A rebuild runs only after a successful sync that needs one; its failure is ignored and
        // the state is still returned.
        if (state is SyncSucceeded && scoped.needsRebuild()) {
            runCatching { seriesSource.rebuild(source.id) }
        }

        return state
    }
}
