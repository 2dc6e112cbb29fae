package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.SourceType

class ContentRepository2(
    private val channelDao: ChannelDao2,
    private val programRepository: BatchTaskRunner,
    private val dao: SeriesDao,
    private val db: OwnTVDatabase,
    private val preferences: LocalStore,
    private val repoScope: TextFormatter,
    private val StalkerItemType: RecordingRepository,
) {
    /** Runs one read query per DAO for the source [startMs] and bundles the three results. */
    suspend fun loadTimeRange(startMs: Long): SyncCounts {
        // The three reads run one after another and outside a transaction, so their counts are not
        // one snapshot.
        val channels = performSuspending((channelDao as RoomChannelDao).db, true, false) { countOf(it, "SELECT COUNT(*) FROM channels WHERE sourceId = ?", startMs) }
        val programs = performSuspending((programRepository as BatchTaskRunnerImpl).db, true, false) { countOf(it, "SELECT COUNT(*) FROM movies WHERE sourceId = ?", startMs) }
        val epg = performSuspending((dao as SeriesDaoImpl).db, true, false) { countOf(it, "SELECT COUNT(*) FROM series WHERE sourceId = ?", startMs) }
        // The live, movie and series counts, in the first three places of the sync counts.
        return SyncCounts(channels, programs, epg, 0)
    }

    /** Runs [RefreshTask] on the IO dispatcher. */
    suspend fun refreshAll(): Result<Any?> {
        return withContext(Dispatchers.IO) { refreshTask() }
    }

    /**
     * The refresh task: the catalog tables were rewritten by the sync, so their observers are told
     * to read them again. A failure is returned, not thrown.
     */
    private fun refreshTask(): Result<Any?> = runCatching {
        preferences.notifyTablesChanged(arrayOf("channels", "movies", "series"))
    }

    /** Runs the one-value count [sql] with [id] bound to its placeholder. */
    private fun countOf(connection: SQLiteConnection, sql: String, id: Long): Int =
        connection.prepare(sql).use { statement ->
            statement.bindLong(1, id)
            if (statement.step()) statement.getLong(0).toInt() else 0
        }

    /** Runs the delete [sql] with the [cutoff] time bound to its placeholder. */
    private fun deleteOlder(connection: SQLiteConnection, sql: String, cutoff: Long) {
        connection.prepare(sql).use { statement ->
            statement.bindLong(1, cutoff)
            statement.step()
        }
    }

    /** Loads the source's results, resolves Stalker sources, prunes rows older than 90 days and refreshes unless [replace] is set. */
    suspend fun cacheSource(source: SourceEntity, replace: Boolean): SyncCounts {
        // Counts are taken before the Stalker resolve, the pruning and the refresh, so they
        // reflect none of them.
        val channelSync = loadTimeRange(source.id)
        resolveStalker(source)
        // Both deletes run as write transactions. Their counts are discarded, and if the first
        // throws, the second is skipped.
        try {
            // 90 × 86,400,000 ms a day = 7,776,000,000 ms.
            val cutoffTime: Long = System.currentTimeMillis() - 7776000000L // 90 days
            performSuspending((repoScope as MetadataCacheDao).__db, false, true) { deleteOlder(it, "DELETE FROM metadata_cache WHERE updatedAt < ?", cutoffTime) }
            performSuspending((repoScope as MetadataCacheDao).__db, false, true) { deleteOlder(it, "DELETE FROM metadata_match WHERE updatedAt < ?", cutoffTime) }
        } catch (e: Throwable) {
            // Pruning failures are ignored.
        }
        // A replace skips the full refresh. The returned result is the same either way.
        if (!replace) refreshAll()
        return channelSync
    }

    /**
     * Resolves the portal guide of a Stalker source that imports it (importPortalEpg) and has no
     * guide URL of its own (epgUrl) yet.
     */
    suspend fun resolveStalker(source: SourceEntity) {
        if (source.type != SourceType.STALKER) return
        val existingUrl = source.epgUrl
        // A source that already has a non-blank resolved URL, or is disabled, is not resolved
        // again.
        if (!existingUrl.isNullOrBlank() || !source.importPortalEpg) return

        // A failed resolve does not stop cacheSource, and its error is not passed on.
        val result = runCatching {
            StalkerItemType.resolve(source.url, "stalker://${source.id}", source.mac)
        }
        if (result.exceptionOrNull() != null) {
            source.id
        }
    }
}
