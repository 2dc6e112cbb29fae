package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.SourceType

internal class ContentRepository2(
    private val channelDao: ChannelDaoImpl,
    private val programRepository: ChannelSwitcher,
    private val dao: EpgChannelSourceWrapper,
    private val db: OwnTVDatabase,
    private val preferences: LocalCache,
    private val repoScope: TextFormatter,
    private val StalkerItemType: ProgramGuide,
) {
    /** Runs one read query per DAO for the source [startMs] and bundles the three results. */
    suspend fun loadTimeRange(startMs: Long): FetchResult {
        // The three reads run one after another and outside a transaction, so their counts are not
        // one snapshot.
        val channels = (performSuspending((channelDao as RoomChannelDao).db, true, false, DaoQuery(startMs, 6)) as Number).toInt()
        val programs = (performSuspending((programRepository as RoomChannelSwitcher).db, true, false, ChannelSwitcherQuery(startMs, 2)) as Number).toInt()
        val epg = (performSuspending((dao as RoomEpgChannelSourceWrapper).db, true, false, EpgSourceQuery(startMs, 1)) as Number).toInt()
        return FetchResult(channels, programs, epg)
    }

    /** Runs [RefreshTask] on the IO dispatcher. */
    suspend fun refreshAll(): Result<Any?> {
        return withContext(Dispatchers.IO, RefreshTask(this, null))
    }

    /** Loads the source's results, resolves Stalker sources, prunes rows older than 90 days and refreshes unless [replace] is set. */
    suspend fun cacheSource(source: SourceEntity, replace: Boolean): FetchResult {
        // Counts are taken before the Stalker resolve, the pruning and the refresh, so they
        // reflect none of them.
        val channelSync = loadTimeRange(source.id)
        resolveStalker(source)
        // Both deletes run as write transactions. Their counts are discarded, and if the first
        // throws, the second is skipped.
        try {
            // 90 × 86,400,000 ms a day = 7,776,000,000 ms.
            val cutoffTime: Long = System.currentTimeMillis() - 7776000000L // 90 days
            (performSuspending((repoScope as RoomTextFormatter).db, false, true, DaoQuery(cutoffTime, 27)) as Number).toInt()
            (performSuspending((repoScope as RoomTextFormatter).db, false, true, DaoQuery(cutoffTime, 26)) as Number).toInt()
        } catch (e: Throwable) {
            // Pruning failures are ignored.
        }
        // A replace skips the full refresh. The returned result is the same either way.
        if (!replace) refreshAll()
        return channelSync
    }

    /** Resolves an enabled Stalker source that has no resolved URL yet. */
    suspend fun resolveStalker(source: SourceEntity) {
        if (source.type != SourceType.STALKER) return
        val existingUrl = source.resolvedUrl
        // A source that already has a non-blank resolved URL, or is disabled, is not resolved
        // again.
        if (!existingUrl.isNullOrBlank() || !source.enabled) return

        // A failed resolve does not stop cacheSource, and its error is not passed on.
        val result = runCatching {
            StalkerItemType.resolve(source.url, "stalker://${source.id}", source.macAddress)
        }
        if (result.exceptionOrNull() != null) {
            source.id
        }
    }
}
