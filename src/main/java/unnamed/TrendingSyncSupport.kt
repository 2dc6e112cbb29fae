package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.model.MediaType

// The pieces TrendingSyncer's steps are written against; the first commit holds no class of these
// names, so each does what its caller in TrendingSyncer needs of it.

/** The trending pages read so far for one media type, in page order (page 1 first). */
class TrendingPageBuffer {
    @JvmField
    val pages: ArrayList<List<TrendingCandidate>> = ArrayList()

    fun pageCount(): Int = pages.size

    fun addPage(page: List<TrendingCandidate>) {
        pages.add(page)
    }
}

/** Progress of the movie step: items [done] and [failed] of [total]. */
data class MovieSyncProgress(val done: Int, val failed: Int, val total: Int)

/** Progress of the series step: items [done] and [failed] of [total], [concurrency] at a time. */
data class SeriesSyncProgress(val done: Int, val failed: Int, val total: Int, val concurrency: Int)

/** How a trending refresh ended, as far as TrendingSyncer reports it. */
sealed interface TrendingFetchResult : ResultState {
    /** The attempt failed for [reason]; the failure is stored with the source's snapshot. */
    data class AttemptFailed(val reason: String) : TrendingFetchResult
}

object MetadataBatchFetcher {
    /**
     * Runs over [items], at most [concurrency] at a time: an item whose result [findCached] gives
     * keeps it, any other is handed to [store]; [onItemDone] follows each item. Returns the
     * non-null results in item order. With a [mode] that looks nothing up on TMDB it returns an
     * empty list without touching any item. ([type] names the kind of the items.)
     */
    suspend fun fetchAll(
        items: List<*>,
        type: MediaType,
        mode: MetadataMode,
        concurrency: Int,
        findCached: suspend (Any?) -> Any?,
        store: suspend (Any?) -> Any?,
        onItemDone: () -> Unit,
    ): List<Any> {
        if (!mode.enrich || items.isEmpty()) return emptyList()
        val permits = Semaphore(concurrency.coerceAtLeast(1))
        return coroutineScope {
            items.map { item ->
                async {
                    permits.withPermit {
                        val result = findCached(item) ?: store(item)
                        onItemDone()
                        result
                    }
                }
            }.awaitAll().filterNotNull()
        }
    }
}

/**
 * The stored TMDB match (metadata_match) of a library movie or series: by its title key
 * ("movie:<id>:<name>" or "tv:<id>:<name>", or the ":kids" variant a kids profile stores); null
 * for any other item, or when no match with a TMDB id is stored. [sourceId] is the item's source.
 */
suspend fun CacheProvider.findCached(sourceId: Long, item: Any?): MetadataMatchEntity? {
    val key = when (item) {
        is MovieEntity -> "movie:${item.id}:${item.name}"
        is SeriesEntity -> "tv:${item.id}:${item.name}"
        else -> return null
    }
    return performSuspending((this as ProviderDao_Impl).database, true, false) { connection ->
        connection.prepare(
            "SELECT localKey, type, tmdbId, confidence, updatedAt FROM metadata_match " +
                "WHERE localKey IN (?, ?) AND tmdbId IS NOT NULL LIMIT 1"
        ).use { statement ->
            statement.bindText(1, key)
            statement.bindText(2, "$key:kids")
            if (!statement.step()) null
            else MetadataMatchEntity(
                statement.getText(0), statement.getText(1), statement.getLong(2).toInt(),
                statement.getDouble(3), statement.getLong(4),
            )
        }
    }
}

/**
 * The step for an item without a stored match. The first commit holds no TMDB search for it
 * here, so nothing is looked up or written and the item stays unmatched (null).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun CacheProvider.store(sourceId: Long, item: Any?): Any? = null

/** Writes [snapshot] as its source's trending_snapshots row, replacing the row stored before. */
suspend fun TrendingSyncKt.insertOrReplace(snapshot: TrendingSnapshotEntity) {
    val dao = this as ChannelDatabaseDao
    performSuspending(dao.database, false, true) { connection -> dao.insertAdapter.insert(connection, snapshot) }
}

/** Up to 1000 movies of source [sourceId] whose titleSignature is not yet computed. */
@Suppress("UNCHECKED_CAST")
suspend fun BatchTaskRunner.getTrackedPages(sourceId: Long): List<MovieEntity> =
    performSuspending((this as BatchTaskRunnerImpl).db, true, false, BindIdStatement(sourceId, 8.toByte())) as List<MovieEntity>

/** Up to 1000 series of source [sourceId] whose titleSignature is not yet computed. */
@Suppress("UNCHECKED_CAST")
suspend fun SeriesDao.getEntries(sourceId: Long): List<SeriesEntity> =
    performSuspending((this as SeriesDaoImpl).db, true, false, RetryRequest(sourceId, 4.toByte())) as List<SeriesEntity>

/** The source's trending_snapshots row, or null before its first build (RetryRequest kind 20). */
suspend fun TrendingSyncKt.snapshotOf(sourceId: Long): TrendingSnapshotEntity? =
    performSuspending((this as ChannelDatabaseDao).db, true, false, RetryRequest(sourceId, 20.toByte())) as TrendingSnapshotEntity?

/**
 * A movie or series of a source as the trending match reads it: [key] is [trendingTitleKey] of
 * its name, [year] its year (the stored one, else the one parsed from its name).
 */
class LibraryTitle(
    @JvmField val id: Long,
    @JvmField val type: MediaType,
    @JvmField val name: String,
    @JvmField val remoteId: String?,
    @JvmField val canonicalTitle: String,
    @JvmField val year: Int?,
    @JvmField val providerLanguage: String?,
    @JvmField val qualityRank: Int,
    @JvmField val advertisedCapabilities: String?,
) {
    @JvmField val key: String = trendingTitleKey(name)
}

/** The movies ([MediaType.MOVIE]) or series (any other type) of source [sourceId]. */
suspend fun TrendingSyncKt.libraryTitles(sourceId: Long, type: MediaType): List<LibraryTitle> {
    val movies = type == MediaType.MOVIE
    val sql = if (movies) {
        "SELECT id, name, remoteId, canonicalTitle, year, parsedYear, providerLanguage, qualityRank, advertisedCapabilities FROM movies WHERE sourceId = ?"
    } else {
        "SELECT id, name, remoteId, canonicalTitle, year, parsedYear, providerLanguage, qualityRank, advertisedCapabilities FROM series WHERE sourceId = ?"
    }
    return performSuspending((this as ChannelDatabaseDao).db, true, false) { connection ->
        connection.prepare(sql).use { st ->
            st.bindLong(1, sourceId)
            val out = ArrayList<LibraryTitle>()
            while (st.step()) {
                val name = st.getText(1)
                val year = if (!st.isNull(4)) st.getLong(4).toInt() else if (!st.isNull(5)) st.getLong(5).toInt() else parsedYearOf(name)
                out.add(LibraryTitle(
                    st.getLong(0), if (movies) MediaType.MOVIE else MediaType.SERIES, name,
                    if (st.isNull(2)) null else st.getText(2), if (st.isNull(3)) "" else st.getText(3), year,
                    if (st.isNull(6)) null else st.getText(6), st.getLong(7).toInt(), if (st.isNull(8)) null else st.getText(8),
                ))
            }
            out
        }
    }
}

private val LANGUAGE_PREFIX = Regex("^\\s*[A-Z]{2,3}\\s*[|:\\-]\\s+")
private val TRAILING_YEAR = Regex("\\s(19|20)\\d\\d$")
private val TRAILING_QUALITY = Regex("(\\s(4k|8k|uhd|fhd|hd|sd|hdr|\\d{3,4}p))+$")

/**
 * The key under which a trending title and a library title are the same title: the title
 * without a leading language tag ("PT | ", "EN - "), normalized (TitleNormalizer: trailing
 * brackets and episode suffixes dropped, lower case, symbols to spaces), without trailing quality
 * tags and a trailing year, and with no spaces. "EN - The Harbor Line (2001) [HD]" and "The Harbor Line" give
 * "theharborline", and so do "The Harbor Line 2001" and "The Harbor Line 4K" (trailing quality tags,
 * 4K, FHD, 1080p ..., are dropped too); "" for a title with no letters or digits.
 */
fun trendingTitleKey(title: String): String =
    TRAILING_YEAR.replace(TRAILING_QUALITY.replace(TitleNormalizer.normalize(LANGUAGE_PREFIX.replace(title, "")), ""), "")
        .replace(" ", "")
