/*
 * Runs the live-channel sync for one source. It picks a timeout and, for local sources, measures
 * the source's size. It then runs the channels table sync, configured with a PlaylistSyncer that
 * fills the category, movie and series counters. Afterwards it stores a guide URL if the source
 * lacks one, reports progress for each phase and records the duration and counts in stats.
 * loadChannelMap separately turns loaded rows into a lookup keyed by item key.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import java.io.File
import kotlin.coroutines.coroutineContext
import tv.own.owntv.core.sync.SyncPhase

class ChannelSyncer(
    val context: Context,
    val channelStore: CacheProvider,
    val prefs: CategoryDao,
    val networkHelper: ChannelDao2,
    val dataSource: BatchTaskRunner,
    val dispatcher: SeriesDao,
    val fileLocator: MetadataRepository,
    val ftsIndexer: TaskRunner4,
    val searchSyncer: LocalStore,
    val mediaStore: CategorySyncer?
) {

    companion object {
        /**
         * Matches season/episode tags such as "S01E02" or "s1 - e12": case-insensitive, one or two
         * season digits, one to three episode digits, with an optional separator between them.
         */
        val episodeRegex = Regex("(?i)\\bS(\\d{1,2})\\s*[.\\-_ ]?\\s*E(\\d{1,3})\\b")
        /**
         * Matches the "1x02" form: one or two season digits, an x, then one to three episode
         * digits.
         */
        val altEpisodeRegex = Regex("(?i)\\b(\\d{1,2})x(\\d{1,3})\\b")
        const val defaultTimeout: Short = 5_000
    }

    /**
     * Builds a map from key to id, content hash and sort order for the rows the loader returns
     * since the given time. If two rows share a key, the later one wins, and no rows gives an
     * empty map.
     */
    suspend fun loadChannelMap(
        name: String,
        since: Long,
        loader: suspend (Long) -> Iterable<ChannelRef>
    ): MutableMap<String, ExistingItem> {
        val __t0 = SystemClock.elapsedRealtime()
        
        val items = loader(since)
        val map = mutableMapOf<String, ExistingItem>()
        for (item in items) {
            map[item.key] =
                ExistingItem(item.id, item.contentHash, item.sortOrder)
        }
        
        val __elapsed = SystemClock.elapsedRealtime() - __t0
        return map
    }

    suspend fun syncChannels(
        sc: SourceEntity,
        progress: SyncProgressTracker,
        stats: PlaybackStats
    ) {
        val startTs = System.currentTimeMillis()
        val __t0 = SystemClock.elapsedRealtime()
        // The caller's coroutine context is captured here so it can be handed to the playlist sync
        // configuration below.
        val callContext = coroutineContext
        
        // A source that was never synced gets the longer timeout.
        val isFirstSync = sc.lastSyncAt == null
        // For example, a first sync uses 10 000 ms and every later sync uses 5 000 ms.
        val timeout = if (isFirstSync) 10_000 else defaultTimeout.toInt()
        var browseBytes = 0L

        val baseUrl = sc.url
        // Absolute paths, file URIs and content URIs count as local; for any other URL browseBytes
        // stays 0.
        val isLocal =
            baseUrl.startsWith("/") || baseUrl.startsWith("file://") || baseUrl.startsWith("content://")

        if (isLocal) {
            if (baseUrl.startsWith("/")) {
                browseBytes = java.io.File(baseUrl).length()
            } else if (baseUrl.startsWith("file://")) {
                val path = Uri.parse(baseUrl).path
                if (path != null) browseBytes = java.io.File(path).length()
            } else if (baseUrl.startsWith("content://")) {
                // If opening the content URI fails, returns null, or reports a negative (unknown)
                // length, the size is 0.
                browseBytes = runCatching {
                    context.contentResolver.openAssetFileDescriptor(
                        Uri.parse(baseUrl),
                        "r"
                    )?.use { afd ->
                        afd.length.takeIf { it >= 0 }
                    }
                }.getOrNull() ?: 0L
            }
        }
        // LIVE is reported at zero before the sync starts, so progress shows the phase right away.
        progress.reportProgress(SyncPhase.LIVE, 0)

        val categoryCounter = Counter()
        val movieCounter = Counter()
        val showCounter = Counter()
        // The three counters are filled while the table sync runs, and their counts are read only
        // after this call returns.
        val supersetThumbnails = searchSyncer.syncTable(
            tableName = "channels", ftsTableName = "channels_fts", isFirstSync = isFirstSync, isLive = true,
            configureRequest = PlaylistSyncer(timeout = timeout, isLocal = isLocal, context = this, sc = sc, categoryDefaults = CategorySyncer.defaults, totalCount = categoryCounter, stats = stats, totalMovies = movieCounter, totalShows = showCounter, callContext = callContext, progress = progress, isFirstSync = isFirstSync, executor = null)
        )

        val remoteThumbs = supersetThumbnails.epgUrl
        // A guide URL is filled in only when the source has none, so an existing value is
        // never replaced.
        if (!remoteThumbs.isNullOrBlank() && (sc.epgUrl.isNullOrBlank())) {
            val updated = sc.copy(epgUrl = supersetThumbnails.epgUrl)
            (channelStore as CacheProviderImpl).update(updated)
        }
        // The movie and series phases are reported only when they found something; LIVE is always
        // reported.
        progress.reportProgress(SyncPhase.LIVE, categoryCounter.count)
        if (movieCounter.count > 0) progress.reportProgress(SyncPhase.MOVIES, movieCounter.count)
        if (showCounter.count > 0) progress.reportProgress(SyncPhase.SERIES, showCounter.count)
        // Wall-clock milliseconds since startTs, stored under "channels" together with the channel
        // count.
        val sin = System.currentTimeMillis() - startTs
        stats.durations()["channels"] = sin
        stats.counts()["channels"] = categoryCounter.count
        if (movieCounter.count > 0) stats.counts()["movies"] = movieCounter.count
        if (showCounter.count > 0) stats.counts()["series"] = showCounter.count
        
        val __elapsed = SystemClock.elapsedRealtime() - __t0
    }
}
