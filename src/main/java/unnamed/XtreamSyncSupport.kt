package unnamed

import android.util.Log
import androidx.room.util.performSuspending
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

/*
 * The Xtream catalog sync around ContentSynchronizer: what its members work with (the table
 * spec, the per-category fetchers, the category selection, the page counters) and the steps it
 * calls (runSelectedSyncs, runTableSync, and CategorySyncer's importPage, importFallback and
 * finishSync). A table sync reads the panel's categories (get_live_categories,
 * get_vod_categories, get_series_categories), stores them through CategorySyncer, then reads the
 * whole item list (get_live_streams, get_vod_streams, get_series) and writes it through the
 * table's FlowCollector2 spec. When the whole list cannot be read, the items are read category
 * by category (ContentSynchronizer.fetchWithRetries, then syncWithFallback for the categories
 * still missing). Stored items the panel no longer lists are removed only when every category
 * was read, under CategorySyncer's removal guard.
 */

/** What a catalog sync is run for: the source itself. */
typealias SyncRequest = SourceEntity

/** The source id of a sync request. */
val SourceEntity.sourceId: Long
    get() = id

/** A sync run's statistics as the table syncs record into them. */
typealias FlowCollectorRef = PlaybackStats

/** A sync run's errors by section ("movies", "series"); the report lists them (collectEntries). */
@Suppress("UNCHECKED_CAST")
val PlaybackStats.errors: MutableMap<String, String>
    get() = countersC as MutableMap<String, String>

/** A sync run's durations in ms by section, as [durations] returns them. */
val PlaybackStats.durations: MutableMap<String, Any?>
    get() = durations()

/** A category as a fetch endpoint: its remote category_id. */
val ScoredCandidate.id: String
    get() = remoteId

/**
 * The categories a per-category pass asked for ([requestedIds], in panel order) and those whose
 * items a finished table may be pruned by ([enabledIds]).
 */
class CategorySelection(@JvmField val requestedIds: List<String>, @JvmField val enabledIds: Set<String>)

/** The requested category ids this pass did not fetch, in request order. */
fun DownloadBatch.missing(requestedIds: List<String>): List<String> {
    val done = items.toSet()
    return requestedIds.filter { it !in done }
}

/**
 * The limiter the selected table syncs share. ConcurrencyLimiter itself starts with 3 permits
 * (and adapts within 1..8); [initialPermits] states that start. It backs off on network and HTTP
 * failures.
 */
fun ConcurrencyLimiter(initialPermits: Int): ConcurrencyLimiter {
    require(initialPermits == 3) { "the limiter starts with 3 permits" }
    return ConcurrencyLimiter { it is IOException || it is HttpStatusException }
}

/** Called with the number of items each page imported. */
fun interface ItemCounter {
    fun onItems(count: Int)
}

/** Reads the items of one category; null when the panel's answer is not a list. */
fun interface PageFetcher {
    suspend fun fetch(category: ScoredCandidate): List<SourceItem>?
}

/** Writes a batch of fetched items of the table being synced. */
class BatchWriter(private val fetcher: XtItemFetcher) {
    suspend fun write(items: List<SourceItem>): SyncStats = fetcher.write(items)
}

/**
 * The state of one table sync, carried in the coroutine context so the table's fetchers reach
 * the panel client and source they run for: the local id of each remote category, the remote
 * ids of the items seen, the categories fetched, and whether the whole list was read.
 */
class XtTableRun(
    @JvmField val api: ChannelSorter,
    @JvmField val source: SourceEntity,
    @JvmField val stats: PlaybackStats,
    @JvmField val mediaType: MediaType,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<XtTableRun>

    @Volatile @JvmField var categoryIds: Map<String, Long> = emptyMap()
    @JvmField val seen: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val fetchedCategories: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile @JvmField var wholeList: Boolean = false
}

private suspend fun currentRun(): XtTableRun =
    coroutineContext[XtTableRun] ?: throw IllegalStateException("not inside a table sync")

/**
 * Fetches and writes the items of one table: [action] is the panel call, [spec] the table's
 * spec and [read] makes an item of one JSON object (null to skip it) at its list position.
 */
class XtItemFetcher(
    @JvmField val action: String,
    @JvmField val spec: FlowCollector2<*, *>,
    private val read: (JSONObject, SourceEntity, Int) -> SourceItem?,
) {
    /** The items of category [categoryId], or of the whole list when null; null when the answer is no list. */
    suspend fun fetch(categoryId: String?): List<SourceItem>? {
        val run = currentRun()
        val url = ChannelSorter.buildUrl(run.source, action, ChannelSorter.extraParams(categoryId))
        val items = run.api.http.execute(url, run.source.userAgent, null, null) { input ->
            val rows = JSONTokener(input.bufferedReader(Charsets.UTF_8).readText()).nextValue() as? JSONArray
            rows?.let { readRows(it, run.source) }
        } ?: return null
        if (categoryId == null) run.wholeList = true else run.fetchedCategories.add(categoryId)
        return items
    }

    /** The items of each of [categoryIds], one request each; a category that fails is skipped. */
    suspend fun fetchAll(categoryIds: List<String>): List<SourceItem> {
        val all = ArrayList<SourceItem>()
        for (id in categoryIds) {
            try {
                fetch(id)?.let { all.addAll(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("XtreamSync", "$action category $id: ${e.message}")
            }
        }
        return all
    }

    /** Writes [items] through the spec, with the run's category ids, and marks them seen. */
    @Suppress("UNCHECKED_CAST")
    suspend fun write(items: List<SourceItem>): SyncStats {
        val run = currentRun()
        val typed = spec as FlowCollector2<SourceItem, Any?>
        for (item in items) run.seen.add(typed.remoteIdOf(item))
        return CategorySyncer.defaultSpec.syncItems(items, run.categoryIds, typed)
    }

    /** Removes the stored items of the source that this run did not see (under the removal guard). */
    @Suppress("UNCHECKED_CAST")
    suspend fun prune(syncer: CategorySyncer, label: String, sourceId: Long, stats: PlaybackStats) {
        val run = currentRun()
        val typed = spec as FlowCollector2<SourceItem, Any?>
        syncer.removeObsoleteRecords(label, sourceId, run.seen, stats, typed.getRemoteIds) { id, ids ->
            typed.deleteByRemoteIds(id, ids)
        }
    }

    private fun readRows(rows: JSONArray, source: SourceEntity): List<SourceItem> {
        val items = ArrayList<SourceItem>(rows.length())
        for (i in 0 until rows.length()) {
            val row = rows.optJSONObject(i) ?: continue
            read(row, source, i)?.let { items.add(it) }
        }
        return items
    }
}

/** A table's fetchers: the whole-list one and the per-category one. */
class TableEndpoints(@JvmField val primaryFetcher: XtItemFetcher, @JvmField val fallbackFetcher: XtItemFetcher)

/**
 * How one table is synced: its phase and media type, its table and full-text table, the name its
 * count and errors are recorded under ([page], [label]), its fetchers, how its categories are
 * read from the panel, and how the stored ones are read when the panel's cannot be.
 */
class ContentTypeConfig(
    @JvmField val phase: SyncPhase,
    @JvmField val mediaType: MediaType,
    @JvmField val table: String,
    @JvmField val ftsTable: String,
    @JvmField val page: String,
    @JvmField val label: String,
    @JvmField val endpoints: TableEndpoints,
    @JvmField val fetchCategories: suspend () -> List<ScoredCandidate>,
    @JvmField val storedCategories: () -> (suspend (Long) -> Map<String, Long>),
) {
    /** The form whose label is its [page] name. */
    constructor(
        phase: SyncPhase,
        mediaType: MediaType,
        table: String,
        ftsTable: String,
        page: String,
        endpoints: TableEndpoints,
        fetchCategories: suspend () -> List<ScoredCandidate>,
        storedCategories: () -> (suspend (Long) -> Map<String, Long>),
    ) : this(phase, mediaType, table, ftsTable, page, page, endpoints, fetchCategories, storedCategories)
}

private fun JSONObject.text(name: String): String? =
    if (isNull(name)) null else optString(name).trim().takeIf { it.isNotEmpty() }

private fun JSONObject.int(name: String): Int? = text(name)?.toDoubleOrNull()?.toInt()

private fun JSONObject.long(name: String): Long? = text(name)?.toDoubleOrNull()?.toLong()

private fun JSONObject.double(name: String): Double? = text(name)?.toDoubleOrNull()

private fun JSONObject.flag(name: String): Boolean = when (text(name)?.lowercase()) {
    null, "0", "false" -> false
    else -> true
}

private fun yearOf(row: JSONObject): Int? =
    row.int("year") ?: (row.text("releaseDate") ?: row.text("release_date"))?.take(4)?.toIntOrNull()

private fun readLive(row: JSONObject, source: SourceEntity, index: Int): SourceItem? {
    val streamId = row.text("stream_id") ?: return null
    return LiveStream(
        source.id, streamId, row.text("name") ?: streamId, row.text("stream_icon"), row.text("epg_channel_id"),
        row.long("category_id"), row.int("num"), row.flag("tv_archive"), row.int("tv_archive_duration") ?: 0,
        row.text("direct_source"), CategoryApi.liveStreamUrl(source, streamId), index,
    )
}

private fun readMovie(row: JSONObject, source: SourceEntity, index: Int): SourceItem? {
    val streamId = row.text("stream_id") ?: return null
    val ext = row.text("container_extension")
    val url = "${CategoryApi.baseUrl(source)}/movie/${source.username}/${source.password}/$streamId.${ext ?: "mp4"}"
    return XtMovie(
        source.id, streamId, row.text("name") ?: streamId, row.text("stream_icon"), row.long("category_id"),
        row.double("rating"), yearOf(row), row.text("plot"), ext, url, row.long("added")?.times(1000L), index,
    )
}

private fun readSeries(row: JSONObject, source: SourceEntity, index: Int): SourceItem? {
    val seriesId = row.text("series_id") ?: return null
    val backdrop = row.optJSONArray("backdrop_path")?.let { if (it.length() > 0) it.optString(0) else null }
        ?: row.text("backdrop_path")
    return XtSeries(
        source.id, seriesId, row.text("name") ?: seriesId, row.text("cover"), backdrop?.takeIf { it.isNotBlank() },
        row.long("category_id"), row.double("rating"), yearOf(row), row.text("plot"),
        row.long("last_modified")?.times(1000L), index,
    )
}

/** The live channels table's fetchers. */
val CategorySyncer.liveEndpoints: TableEndpoints
    get() = XtItemFetcher("get_live_streams", insertSteps, ::readLive).let { TableEndpoints(it, it) }

/** The movies table's fetchers. */
val CategorySyncer.movieEndpoints: TableEndpoints
    get() = XtItemFetcher("get_vod_streams", deleteSteps, ::readMovie).let { TableEndpoints(it, it) }

/** The series table's fetchers. */
val CategorySyncer.seriesEndpoints: TableEndpoints
    get() = XtItemFetcher("get_series", updateSteps, ::readSeries).let { TableEndpoints(it, it) }

/** The source DAO the syncer updates sources through. */
val CategorySyncer.sourceDao: CacheProvider
    get() = remoteSource

/**
 * Fetches one page with [fetch], writes it in batches of [batchSize] through [hosts], adds its
 * count to limits[0] and reports that running count as [phase] progress. Returns false when the
 * panel's answer was not a list.
 */
suspend fun CategorySyncer.importPage(
    batchSize: Int,
    fetch: suspend () -> List<SourceItem>?,
    label: String,
    phase: SyncPhase,
    limits: IntArray,
    context: CoroutineContext,
    existingIds: Set<Long>,
    handler: ItemCounter,
    hosts: BatchWriter,
    progress: SyncProgressTracker,
): Boolean {
    val items = withContext(context) { fetch() } ?: return false
    for (batch in items.chunked(batchSize)) {
        hosts.write(batch)
        synchronized(limits) { limits[0] += batch.size }
        handler.onItems(batch.size)
        progress.reportProgress(phase, limits[0])
    }
    return true
}

/**
 * Imports the items [loader] fetches for the categories a first pass missed ([label] names the
 * pass) through [primary]'s spec, adding to [seenIds] the local ids of the categories that gave
 * items, and records their count in [report] under the label.
 */
suspend fun CategorySyncer.importFallback(
    label: String,
    sourceId: Long,
    seenIds: HashSet<Long>,
    report: PlaybackStats,
    loader: suspend () -> List<SourceItem>,
    primary: XtItemFetcher,
) {
    val run = currentRun()
    val items = loader()
    @Suppress("UNCHECKED_CAST")
    val spec = primary.spec as FlowCollector2<SourceItem, Any?>
    for (item in items) {
        spec.categoryOf(item)?.let { remote -> run.categoryIds[remote.toString()]?.let { seenIds.add(it) } }
    }
    items.chunked(BufferPool.BATCH).forEach { primary.write(it) }
    report.counts()[label] = items.size
}

/**
 * Ends the item sync of a table: when the whole list was read, or every one of [enabledIds] (not
 * empty) was fetched, the stored items of [sourceId] the panel no longer lists are removed (under the
 * removal guard); otherwise nothing is removed and a warning is recorded in [report].
 */
suspend fun CategorySyncer.finishSync(
    sourceId: Long,
    mediaType: MediaType,
    enabledIds: Set<String>,
    label: String,
    report: PlaybackStats,
) {
    val run = currentRun()
    val fetcher = when (mediaType) {
        MediaType.LIVE -> liveEndpoints
        MediaType.MOVIE -> movieEndpoints
        else -> seriesEndpoints
    }.primaryFetcher
    if (run.wholeList || (enabledIds.isNotEmpty() && run.fetchedCategories.containsAll(enabledIds))) {
        fetcher.prune(this, label, sourceId, report)
    } else {
        report.addWarning(ScanProgress(label))
    }
}

/** The panel's categories of [type] for [source] (get_live_categories, get_vod_categories, get_series_categories). */
suspend fun ChannelSorter.fetchCategories(source: SourceEntity, type: MediaType): List<ScoredCandidate> {
    val action = when (type) {
        MediaType.LIVE -> "get_live_categories"
        MediaType.MOVIE -> "get_vod_categories"
        else -> "get_series_categories"
    }
    return http.execute(ChannelSorter.buildUrl(source, action, ""), source.userAgent, null, null) { input ->
        val rows = JSONTokener(input.bufferedReader(Charsets.UTF_8).readText()).nextValue() as? JSONArray
            ?: throw IOException("$action: the answer is not a list")
        val list = ArrayList<ScoredCandidate>(rows.length())
        for (i in 0 until rows.length()) {
            val row = rows.optJSONObject(i) ?: continue
            val id = row.text("category_id") ?: continue
            list.add(ScoredCandidate(id, row.text("category_name") ?: id))
        }
        list
    }
}

/** What the account check of a panel says: whether it serves HLS, and its connection limit. */
class SourceProbe(@JvmField val supportsHls: Boolean, @JvmField val status: Int)

/** Checks the account of [source] (player_api.php without an action). */
suspend fun ChannelSorter.probe(source: SourceEntity): SourceProbe {
    val info = (this as CategoryApi).fetchAccountInfo(source)
    return SourceProbe(info.m3u8Allowed, info.maxConnections)
}

/** A loader of the stored categories of [type] for a source: remote id -> local id. */
fun LocalStore.categoryIds(source: SourceEntity, type: MediaType): suspend (Long) -> Map<String, Long> = { sourceId ->
    performSuspending(database, true, false) { conn ->
        val map = HashMap<String, Long>()
        conn.prepare("SELECT remoteId, id FROM categories WHERE sourceId = ? AND mediaType = ? AND remoteId IS NOT NULL").use { st ->
            st.bindLong(1, sourceId)
            st.bindText(2, type.name)
            while (st.step()) map[st.getText(0)] = st.getLong(1)
        }
        map
    }
}

private suspend fun CacheProvider.updateSource(sql: String, bind: (androidx.sqlite.SQLiteStatement) -> Unit) {
    performSuspending((this as ProviderDao_Impl).database, false, true) { conn ->
        conn.prepare(sql).use { st -> bind(st); st.step() }
    }
}

/** Stores whether source [sourceId] serves HLS (the column holds the support's code). */
suspend fun CacheProvider.updateHlsSupport(sourceId: Long, support: HlsSupport) =
    updateSource("UPDATE sources SET hlsSupported = ? WHERE id = ?") { it.bindLong(1, support.code.toLong()); it.bindLong(2, sourceId) }

/** Stores the connection limit the account check of source [sourceId] reported, with the time of the check. */
suspend fun CacheProvider.updateProbeStatus(sourceId: Long, maxConnections: Int) =
    updateSource("UPDATE sources SET maxConnections = ?, maxConnectionsProbedAt = ? WHERE id = ?") {
        it.bindLong(1, maxConnections.toLong()); it.bindLong(2, System.currentTimeMillis()); it.bindLong(3, sourceId)
    }

/** Stores the time source [sourceId] last synced in full. */
suspend fun CacheProvider.updateLastSyncedAt(sourceId: Long, time: Long) =
    updateSource("UPDATE sources SET lastSyncAt = ? WHERE id = ?") { it.bindLong(1, time); it.bindLong(2, sourceId) }

/** Notes panels whose account allows a single connection (playback then stops any other stream). */
object ProbeNotifier {
    @JvmStatic
    fun report(baseUrl: String) {
        Log.i("XtreamSync", "$baseUrl allows one connection at a time")
    }
}

/**
 * Starts the table syncs [options] selects (live channels, movies, series), each under [limiter],
 * in this scope; the caller's scope returns once all have ended.
 */
fun CoroutineScope.runSelectedSyncs(
    options: SyncOptions,
    limiter: ConcurrencyLimiter,
    sync: ContentSynchronizer,
    source: SourceEntity,
    tracker: SyncProgressTracker,
    stats: PlaybackStats,
) {
    if (options.live) launch { limiter.withPermit { sync.syncLiveChannels(source, tracker, stats) } }
    if (options.movies) launch { limiter.withPermit { sync.syncMovies(source, tracker, stats) } }
    if (options.series) launch { limiter.withPermit { sync.syncSeries(source, tracker, stats) } }
}

/**
 * Syncs one table of [source] as [config] says (see the header of this file), reporting item
 * counts as [config]'s phase progress and recording the count in [stats] under its page name.
 */
suspend fun CoroutineScope.runTableSync(
    source: SourceEntity,
    config: ContentTypeConfig,
    tracker: SyncProgressTracker,
    sync: ContentSynchronizer,
    stats: PlaybackStats,
) {
    val syncer = sync.syncManager
    val run = XtTableRun(sync.remoteSource, source, stats, config.mediaType)
    withContext(run) {
        var categoryError: Exception? = null
        val remote = try {
            config.fetchCategories()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("XtreamSync", "${config.label} categories: ${e.message}")
            categoryError = e
            null
        }
        run.categoryIds = if (remote != null) {
            val result = syncer.syncCategories(source, config.mediaType, remote, stats)
            syncer.removeStaleCategories(source.id, config.mediaType, result.remoteIds, config.label, stats)
            result.remoteIdMap
        } else {
            // Without the panel's categories the stored ones are used; with none stored either,
            // the table cannot be synced and the category failure is the table's.
            config.storedCategories()(source.id).ifEmpty { throw categoryError!! }
        }
        val fetcher = config.endpoints.primaryFetcher
        val limits = IntArray(1)
        // A first sync fills the table from empty; syncTable then rebuilds its full-text index.
        sync.localStore.syncTable(config.table, config.ftsTable, source.lastSyncAt == null, config.mediaType == MediaType.LIVE) {
            writeTable(source, config, tracker, sync, stats, fetcher, limits, remote)
        }
        stats.counts()[config.page] = limits[0] + (stats.counts()["${config.label} fallback"] as? Int ?: 0)
    }
}

private suspend fun writeTable(
    source: SourceEntity,
    config: ContentTypeConfig,
    tracker: SyncProgressTracker,
    sync: ContentSynchronizer,
    stats: PlaybackStats,
    fetcher: XtItemFetcher,
    limits: IntArray,
    remote: List<ScoredCandidate>?,
) {
    val syncer = sync.syncManager
    val run = currentRun()
    run {
        val whole = try {
            fetcher.fetch(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("XtreamSync", "${config.label} list: ${e.message}")
            null
        }
        if (whole != null) {
            for (batch in whole.chunked(5000)) {
                fetcher.write(batch)
                limits[0] += batch.size
                tracker.reportProgress(config.phase, limits[0])
            }
            syncer.finishSync(source.id, config.mediaType, emptySet(), config.label, stats)
        } else {
            val categories = remote ?: run.categoryIds.keys.map { ScoredCandidate(it, it) }
            val requested = categories.map { it.remoteId }
            val batch = sync.fetchWithRetries(
                coroutineContext, config.phase, config.label, tracker, categories, BatchWriter(fetcher), limits, 0,
                emptySet(), ItemCounter { }, PageFetcher { fetcher.fetch(it.remoteId) },
            )
            // Categories not read from the panel this time (the stored ones) never allow removal.
            val selection = CategorySelection(requested, if (remote != null) requested.toSet() else emptySet())
            if (batch.missing(requested).isEmpty()) {
                syncer.finishSync(source.id, config.mediaType, selection.enabledIds, config.label, stats)
            } else {
                sync.syncWithFallback(source, config, config.label, selection, batch, HashSet(), stats)
            }
        }
    }
}

/** The Xtream sync of [source]: the sections [options] selects. */
suspend fun ContentSynchronizer.syncChannels(
    source: SourceEntity,
    tracker: SyncProgressTracker,
    stats: PlaybackStats,
    options: SyncOptions,
) = refreshSource(source, tracker, stats, options)
