package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

/*
 * The Stalker (MAG portal) catalog sync of ContentApi: the steps it names (LiveSyncTask,
 * ContentSyncTask, CategorySyncTask, CatalogSyncTask), their category and page loaders, the
 * mapper from portal rows to catalog items, and the sync's log. Every portal call goes through
 * the source's cached session (MainInfoRepository: handshake, token); a rejected session (HTTP
 * 401) is dropped and opened again once. Live channels come from get_genres (categories) and
 * get_all_channels, or genre by genre (get_ordered_list) when the whole list cannot be read;
 * movies and series from their get_categories and, category by category, the first pages of
 * get_ordered_list; the catalog backfill (CatalogSyncTask, run by CatalogBackfillWorker through
 * ContentApi.syncAll) reads the rest. Items are written through CategorySyncer's table specs;
 * stored items the portal no longer lists are removed only when every page was read.
 */

/** A failure of a portal call that a retry cannot mend (no usable credentials). */
class FatalApiException(message: String) : IOException(message)

/** The Android log tag of a sync log: 13 is the catalog backfill, 14 the source sync. */
class LoggerSink(private val kind: Int) {
    val tag: String get() = if (kind == 13) "StalkerBackfill" else "StalkerSync"
}

/** A Stalker sync's log. */
class SyncLogger(private val sink: LoggerSink) {
    fun log(message: String) {
        Log.i(sink.tag, message)
    }
}

/** The sum of two counts. */
operator fun SyncCount.plus(other: SyncCount): SyncCount = SyncCount(count + other.count)

/** The movies table's spec. */
val CategorySyncer.moviePool: FlowCollector2<XtMovie, MovieEntity> get() = deleteSteps

/** The series table's spec. */
val CategorySyncer.seriesPool: FlowCollector2<XtSeries, SeriesEntity> get() = updateSteps

/** One page of a portal list: the portal's item total, its page size, and this page's rows. */
class PortalPage(@JvmField val totalItems: Int, @JvmField val maxPageItems: Int, @JvmField val rows: List<JSONObject>) {
    /** The number of pages of the list (at least 1). */
    val pageCount: Int
        get() = if (maxPageItems <= 0) 1 else maxOf(1, (totalItems + maxPageItems - 1) / maxPageItems)
}

// The `js` value of a portal answer, or the answer itself when it has none.
private fun portalJs(body: String): Any? {
    val root = runCatching { JSONTokener(body).nextValue() }.getOrNull()
    return if (root is JSONObject) root.opt("js") ?: root else root
}

private fun rowsOf(js: Any?): List<JSONObject> {
    val array = when (js) {
        is JSONArray -> js
        is JSONObject -> js.optJSONArray("data")
        else -> null
    } ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
}

private fun pageOf(body: String): PortalPage {
    val js = portalJs(body)
    val rows = rowsOf(js)
    val obj = js as? JSONObject
    val total = obj?.optString("total_items")?.trim()?.toIntOrNull() ?: rows.size
    val max = obj?.optString("max_page_items")?.trim()?.toIntOrNull() ?: rows.size
    return PortalPage(total, max, rows)
}

private fun JSONObject.text(name: String): String? =
    if (isNull(name)) null else optString(name).trim().takeIf { it.isNotEmpty() }

/**
 * Runs a portal call: [query] is appended to the session's API base, the body goes to [parse].
 * A rejected session is dropped and the call made once more with a new one.
 */
suspend fun <T> ContentApi.portalCall(credentials: StalkerCredentials?, query: String, parse: (String) -> T): T {
    val creds = credentials ?: throw FatalApiException("Stalker source has no valid MAC address")
    var retried = false
    while (true) {
        val session = remoteSource.getMainInfo(creds)
        try {
            return stalkerApi.request(session.apiBase + query, creds.mac, session.token, creds.userAgent, parse)
        } catch (e: DataExportException) {
            if (retried) throw e
            retried = true
            remoteSource.sessions.remove(creds.sourceId)
        }
    }
}

/*
 * PortalCategoryFetch (a portal listing: all live channels, live genres, VOD or series
 * categories) under the names it uses: the Stalker sync as its repository, the account as the
 * source's credentials, the session (EpgRequest2) as what it is invoked with, and its parse block.
 */

/** The repository PortalCategoryFetch reads through: the Stalker catalog sync. */
typealias StalkerRepository = ContentApi

/** The portal account PortalCategoryFetch sends: the source's credentials (MAC, device). */
typealias StalkerAccount = StalkerCredentials

/** The portal client. */
val ContentApi.client: EpgStore get() = stalkerApi

/** The session's API base (the portal's load.php). */
val EpgRequest2.portalUrl: String get() = apiBase

/** The box's device id, when the source has one. */
val StalkerCredentials.deviceId: String? get() = deviceIdentity?.id

/**
 * Reads a portal answer: mode 2 the rows of a channel list, 4 the live genres, 11 and 7 the VOD
 * and series categories (without the portal's own "All" entry, "*").
 */
class StalkerParseBlock(private val client: EpgStore, private val source: SourceEntity?, private val mode: Byte) {
    fun parse(body: String): Any? = when (mode.toInt()) {
        2 -> rowsOf(portalJs(body))
        4 -> client.parseGenres(body)
        else -> rowsOf(portalJs(body)).mapNotNull { row ->
            val id = row.text("id") ?: return@mapNotNull null
            if (id == "*") null else ScoredCandidate(id, row.text("title") ?: id)
        }
    }
}

/** The user agent of the account a portal call runs for (portalFetch puts it in the coroutine context). */
class PortalUserAgent(@JvmField val value: String?) : AbstractCoroutineContextElement(PortalUserAgent) {
    companion object Key : CoroutineContext.Key<PortalUserAgent>
}

/**
 * A PortalCategoryFetch request: [url] with the account's [mac], the session's [token] and the
 * account's user agent (PortalUserAgent). The box's [deviceId] identified it when the session was
 * opened (the handshake and profile); a listing carries the token only.
 */
suspend fun EpgStore.request(url: String, mac: String, token: String?, deviceId: String?, parse: StalkerParseBlock): Any? =
    request(url, mac, token, coroutineContext[PortalUserAgent]?.value, parse::parse)

/**
 * Runs [fetch] with the session of [credentials]; a rejected session is dropped and [fetch] run
 * once more with a new one (as portalCall does).
 */
suspend fun ContentApi.portalFetch(credentials: StalkerCredentials?, fetch: PortalCategoryFetch): Any? {
    credentials ?: throw FatalApiException("Stalker source has no valid MAC address")
    var retried = false
    while (true) {
        val session = remoteSource.getMainInfo(credentials)
        try {
            return withContext(PortalUserAgent(credentials.userAgent)) { fetch(session) }
        } catch (e: DataExportException) {
            if (retried) throw e
            retried = true
            remoteSource.sessions.remove(credentials.sourceId)
        }
    }
}

/** Loads one page of live genre [genre] (get_ordered_list, through SourceFetchCoroutine), with retries (ContentApi.fetchLivePage). */
class LivePageRequest(
    private val logger: SyncLogger,
    private val api: ContentApi,
    private val credentials: StalkerCredentials?,
    private val genre: String,
    private val page: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val creds = credentials ?: throw FatalApiException("Stalker source has no valid MAC address")
        // The first commit's page fetch (variant 1: the page sorted by channel number), in the
        // session of the account; a session the portal refuses is renewed once.
        val result = SourceFetchCoroutine(1, api, creds, genre, page) as PortalChannelPage
        logger.log("live genre=$genre page=$page: ${result.items.size} of ${result.totalCount}")
        return result
    }
}

/** The categories of movies (kind 0) or series (kind 1) of the portal, in portal order. */
class CategoryLoader(
    private val api: ContentApi,
    private val credentials: StalkerCredentials?,
    private val kind: Int,
) : suspend () -> List<ScoredCandidate> {
    override suspend fun invoke(): List<ScoredCandidate> {
        val type = if (kind == 0) "vod" else "series"
        return api.retryOnFailure("$type categories") {
            credentials?.let { api.portalFetch(it, PortalCategoryFetch(api, it, if (kind == 0) 2 else 3)) }
                ?: throw FatalApiException("Stalker source has no valid MAC address")
        } as List<ScoredCandidate>
    }
}

/**
 * Loads page p (from 1) of a movies (kinds 0 and 2) or series (kinds 1 and 3) list: of one
 * category, or of all of them ("*", what kinds 0 and 1 are used for).
 */
class PageLoader(
    private val api: ContentApi,
    private val credentials: StalkerCredentials?,
    private val kind: Int,
) : suspend (String, Int) -> PortalPage {
    override suspend fun invoke(category: String, page: Int): PortalPage {
        val type = if (kind % 2 == 0) "vod" else "series"
        return api.retryOnFailure("$type category=$category page=$page") {
            api.portalCall(
                credentials,
                "?type=$type&action=get_ordered_list&category=" + EpgStore.encode(category) +
                    "&sortby=added&p=$page&JsHttpRequest=1-xml",
                ::pageOf,
            )
        } as PortalPage
    }
}

/** Makes a catalog item of a portal row at its list position: a movie (kinds 0 and 2) or a series (kinds 1 and 3). */
class ItemMapper(private val source: SourceEntity, private val kind: Int) : (JSONObject, Int) -> SourceItem? {
    override fun invoke(row: JSONObject, index: Int): SourceItem? {
        val id = row.text("id") ?: return null
        val name = row.text("name") ?: id
        val poster = row.text("screenshot_uri") ?: row.text("cover_big")
        val category = row.text("category_id")?.toLongOrNull()
        val rating = (row.text("rating_imdb") ?: row.text("rating_kinopoisk"))?.toDoubleOrNull()
        val year = row.text("year")?.take(4)?.toIntOrNull()
        val plot = row.text("description")
        val added = row.text("added")?.let { parseDate(it) }
        return if (kind % 2 == 0) {
            XtMovie(source.id, id, name, poster, category, rating, year, plot, null, row.text("cmd") ?: id, added, index)
        } else {
            XtSeries(source.id, id, name, poster, null, category, rating, year, plot, added, index)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun writeItems(items: List<SourceItem>, categoryIds: Map<String, Long>, spec: FlowCollector2<*, *>, seen: MutableSet<String>): SyncStats {
    val typed = spec as FlowCollector2<SourceItem, Any?>
    for (item in items) seen.add(typed.remoteIdOf(item))
    return CategorySyncer.defaultSpec.syncItems(items, categoryIds, typed)
}

@Suppress("UNCHECKED_CAST")
private suspend fun pruneItems(syncer: CategorySyncer, label: String, sourceId: Long, seen: Set<String>, stats: PlaybackStats, spec: FlowCollector2<*, *>) {
    val typed = spec as FlowCollector2<SourceItem, Any?>
    syncer.removeObsoleteRecords(label, sourceId, seen, stats, typed.getRemoteIds) { id, ids -> typed.deleteByRemoteIds(id, ids) }
}

/**
 * The live channels of a portal: its genres as the LIVE categories, then its channels from
 * get_all_channels, or genre by genre when that list cannot be read.
 */
class LiveSyncTask(
    private val source: SourceEntity,
    private val progress: SyncProgressTracker,
    private val api: ContentApi,
    private val credentials: StalkerCredentials?,
    private val stats: PlaybackStats,
    private val logger: SyncLogger,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val started = System.currentTimeMillis()
        val syncer = api.settings
        val genres = api.retryOnFailure("live genres") {
            credentials?.let { api.portalFetch(it, PortalCategoryFetch(api, it, 1)) }
                ?: throw FatalApiException("Stalker source has no valid MAC address")
        } as List<PortalGenre>
        val categories = genres.map { ScoredCandidate(it.id, it.title) }
        val result = syncer.syncCategories(source, MediaType.LIVE, categories, stats)
        syncer.removeStaleCategories(source.id, MediaType.LIVE, result.remoteIds, "live", stats)
        val seen = HashSet<String>()
        var count = 0
        var complete = true
        val channels = try {
            api.retryOnFailure("live channels") {
                val rows = credentials?.let { api.portalFetch(it, PortalCategoryFetch(api, it, 0)) }
                    ?: throw FatalApiException("Stalker source has no valid MAC address")
                (rows as List<JSONObject>).mapIndexedNotNull { index, row -> liveStream(row, null, index) }
            } as List<SourceItem>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.log("live channels list failed (${e.message}); reading genre by genre")
            null
        }
        // A first sync fills the table from empty; syncTable then rebuilds its full-text index.
        api.localCache.syncTable("channels", "channels_fts", source.lastSyncAt == null, true) {
            if (channels != null) {
                for (batch in channels.chunked(BufferPool.BATCH)) {
                    writeItems(batch, result.remoteIdMap, syncer.insertSteps, seen)
                    count += batch.size
                    progress.reportProgress(SyncPhase.LIVE, count)
                }
            } else {
                for (genre in genres) {
                    var page = 1
                    var genreCount = 0
                    try {
                        while (true) {
                            val answer = api.fetchLivePage(credentials, genre.id, page, logger) as PortalChannelPage
                            val items = answer.items.mapIndexed { i, ch ->
                                LiveStream(source.id, ch.id, ch.name.ifBlank { ch.id }, null, null, genre.id.toLongOrNull(), null,
                                    false, 0, null, ch.link, count + i)
                            }
                            writeItems(items, result.remoteIdMap, syncer.insertSteps, seen)
                            count += items.size
                            genreCount += items.size
                            progress.reportProgress(SyncPhase.LIVE, count)
                            if (items.isEmpty() || genreCount >= answer.totalCount) break
                            page++
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        complete = false
                        logger.log("live genre ${genre.id} page $page failed: ${e.message}")
                    }
                }
            }
        }
        if (complete) pruneItems(syncer, "live", source.id, seen, stats, syncer.insertSteps)
        stats.counts()["channels"] = count
        stats.durations()["channels"] = System.currentTimeMillis() - started
    }

    private fun liveStream(row: JSONObject, genre: String?, index: Int): SourceItem? {
        val id = row.text("id") ?: return null
        val cmd = row.text("cmd") ?: return null
        val archive = row.text("tv_archive")?.let { it != "0" } ?: false
        return LiveStream(
            source.id, id, row.text("name") ?: id, row.text("logo"), row.text("xmltv_id"),
            (row.text("tv_genre_id") ?: genre)?.toLongOrNull(), row.text("number")?.toIntOrNull(), archive,
            row.text("tv_archive_duration")?.toIntOrNull() ?: 0, null, cmd, index,
        )
    }
}

/**
 * The movies and series of a portal, as [options] selects them, one after the other, each timed
 * by timedFetch (its duration and, when it fails, its error are recorded; the other still runs).
 */
class ContentSyncTask(
    private val options: SyncOptions,
    private val api: ContentApi,
    private val stats: PlaybackStats,
    private val source: SourceEntity,
    private val progress: SyncProgressTracker,
    private val credentials: StalkerCredentials?,
    private val logger: SyncLogger,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (credentials == null) {
            if (options.movies) stats.errors["movies"] = "Stalker source has no valid MAC address"
            if (options.series) stats.errors["series"] = "Stalker source has no valid MAC address"
            return
        }
        if (options.movies) timedFetch(0, api, stats, source, progress, credentials, logger)
        if (options.series) timedFetch(1, api, stats, source, progress, credentials, logger)
    }
}

/**
 * One table (movies or series) of a portal: its categories, then the first pages of each category
 * (FOREGROUND_PAGES); the category's later pages, and those after a page that failed, are left to
 * the catalog backfill (catalog_backfill rows, CatalogBackfillWorker). A category that fails is
 * skipped; removal of stored items then does not run.
 */
class CategorySyncTask(
    private val source: SourceEntity,
    private val phase: SyncPhase,
    private val progress: SyncProgressTracker,
    private val api: ContentApi,
    private val credentials: StalkerCredentials?,
    private val mediaType: MediaType,
    private val stats: PlaybackStats,
    private val spec: FlowCollector2<*, *>,
    private val table: String,
    private val ftsTable: String,
    private val page: String,
    private val categoryLoader: suspend () -> List<ScoredCandidate>,
    private val mapper: (JSONObject, Int) -> SourceItem?,
    private val logger: SyncLogger,
    private val pageLoader: suspend (String, Int) -> PortalPage,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val syncer = api.settings
        val categories = categoryLoader()
        val result = syncer.syncCategories(source, mediaType, categories, stats)
        syncer.removeStaleCategories(source.id, mediaType, result.remoteIds, page, stats)
        val seen = HashSet<String>()
        var count = 0
        var complete = true
        val backfill = ArrayList<CatalogBackfillEntity>()
        api.localCache.syncTable(table, ftsTable, source.lastSyncAt == null, false) {
            for (category in categories) {
                var p = 1
                val sortBase = count
                var listed: PortalPage? = null
                try {
                    while (true) {
                        val answer = pageLoader(category.remoteId, p)
                        listed = answer
                        val items = answer.rows.mapIndexedNotNull { i, row -> mapper(row, count + i) }
                        writeItems(items, result.remoteIdMap, spec, seen)
                        count += items.size
                        progress.reportProgress(phase, count)
                        if (answer.rows.isEmpty() || p >= answer.pageCount) break
                        // The pages after the first FOREGROUND_PAGES are left to the catalog backfill.
                        if (p >= FOREGROUND_PAGES) {
                            backfill.add(backfillRow(category, result, answer, p + 1, sortBase))
                            break
                        }
                        p++
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    complete = false
                    // Once the category's size is known, the backfill goes on from the failed page.
                    listed?.let { backfill.add(backfillRow(category, result, it, p, sortBase)) }
                    logger.log("$page category ${category.remoteId} page $p failed: ${e.message}")
                }
            }
        }
        api.programDao.replace(source.id, mediaType, backfill)
        // Items on pages not read yet are not stale: removal waits for a sync that read them all.
        if (complete && backfill.isEmpty()) pruneItems(syncer, page, source.id, seen, stats, spec)
        stats.counts()[page] = count
        return count
    }

    // A backfill row of [category]: its pages from [nextPage] on, sorted on from [sortBase].
    private fun backfillRow(category: ScoredCandidate, result: CategorySyncResult, listed: PortalPage, nextPage: Int, sortBase: Int) =
        CatalogBackfillEntity(
            source.id, mediaType, category.remoteId, result.remoteIdMap[category.remoteId], listed.totalItems,
            listed.maxPageItems, nextPage, listed.pageCount, sortBase, nextPage > listed.pageCount,
        )

    companion object {
        /** The pages of each category a sync reads itself; the catalog backfill reads the rest. */
        const val FOREGROUND_PAGES = 2
    }
}

/**
 * The catalog backfill of one table (movies or series) of a portal (ContentApi.syncAll): the
 * pages its sync left in catalog_backfill are read, category by category, by ProgramListLoader,
 * which [gate] may pause between batches. [label] names the table in the log; [spec] writes the
 * items into [table].
 */
class CatalogSyncTask(
    private val api: ContentApi,
    private val source: SourceEntity,
    private val mediaType: MediaType,
    private val label: String,
    private val logger: SyncLogger,
    private val spec: FlowCollector2<*, *>,
    private val gate: BackfillGate,
    private val table: String,
    private val ftsTable: String,
    private val pageLoader: PageLoader,
    private val mapper: ItemMapper,
) : suspend (CoroutineScope) -> BackfillOutcome {
    override suspend fun invoke(scope: CoroutineScope): BackfillOutcome {
        spec.countStoredItems(api.localCache, table)
        val outcome = ProgramListLoader(api, source, mediaType, label, logger, spec, gate, table, ftsTable, pageLoader, mapper)(scope)
        logger.log("$label: $outcome")
        return outcome
    }
}
