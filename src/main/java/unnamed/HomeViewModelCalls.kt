package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.ResumeMode
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

/*
 * What the series view model (HomeViewModel: the SERIES screen's grid, a series' seasons and
 * episodes, their progress) is built from, under the names it uses: the library snapshot it
 * observes, its lock and category helpers, and the DAO and store calls it makes, each handed on
 * to the class the database hands out. Every SQL value is bound as a parameter; source ids are
 * bound one placeholder each. The grid's orders are those of the series DAO queries
 * (TaskDispatcher3 case 11).
 */

/** A series, as the series screen refers to one. */
typealias GroupRef = SeriesEntity

/** A movie, as the library view model's movie selection refers to one. */
typealias MovieEntry = MovieEntity

/** What the series grid shows: all, favourites, history or one category (GroupFilter). */
typealias LibraryFilter = ContentFilter

/** An episode's title is its stored name. */
val EpisodeEntity.title: String
    get() = name

/** The episode a progress row of type EPISODE belongs to. */
val PlaybackProgress.episodeId: Long
    get() = itemId

private fun seriesPlaceholders(n: Int): String = List(n) { "?" }.joinToString(",")

private fun <T> SQLiteConnection.seriesRows(sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { st ->
        args.forEachIndexed { i, v ->
            when (v) {
                is Long -> st.bindLong(i + 1, v)
                is Int -> st.bindLong(i + 1, v.toLong())
                else -> st.bindText(i + 1, v.toString())
            }
        }
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st))
        out
    }

private fun SQLiteStatement.columnIndex(): Map<String, Int> = getColumnNames().withIndex().associate { (i, n) -> n to i }

private fun SQLiteStatement.textOf(col: Map<String, Int>, name: String): String? =
    col.getValue(name).let { if (isNull(it)) null else getText(it) }

private fun SQLiteStatement.longOf(col: Map<String, Int>, name: String): Long? =
    col.getValue(name).let { if (isNull(it)) null else getLong(it) }

private fun readSeriesRow(st: SQLiteStatement): SeriesEntity {
    val col = st.columnIndex()
    return SeriesEntity(
        st.longOf(col, "id")!!, st.longOf(col, "sourceId")!!, st.longOf(col, "categoryId"),
        st.textOf(col, "name") ?: "", st.textOf(col, "posterUrl"), st.textOf(col, "backdropUrl"),
        st.longOf(col, "year")?.toInt(), col.getValue("rating").let { if (st.isNull(it)) null else st.getDouble(it) },
        st.textOf(col, "plot"), st.textOf(col, "remoteId"), st.longOf(col, "sortOrder")!!.toInt(),
        st.longOf(col, "contentHash")!!.toInt(), st.longOf(col, "addedAt"), st.longOf(col, "episodesSyncedAt") ?: 0L,
        st.textOf(col, "canonicalTitle") ?: "", st.textOf(col, "titleSignature") ?: "", st.longOf(col, "parsedYear")?.toInt(),
        st.textOf(col, "providerLanguage"), st.longOf(col, "qualityRank")!!.toInt(), st.textOf(col, "advertisedCapabilities"),
    )
}

private fun readCategoryRow(st: SQLiteStatement): CategoryEntity {
    val col = st.columnIndex()
    return CategoryEntity(
        st.longOf(col, "id")!!, st.longOf(col, "sourceId")!!, MediaType.valueOf(st.textOf(col, "mediaType")!!),
        st.textOf(col, "name") ?: "", st.textOf(col, "remoteId"), st.longOf(col, "sortOrder")!!.toInt(),
    )
}

// ---- the library snapshot ----

/**
 * The series library of the active profile ([playlistId]: the profile's id, -1 when none is
 * active, the placeholder before the first load): its sources' series categories in display
 * order (sortOrder, then name), their names and series counts, the number of its series, the
 * series in its watch history (last watched first) and a [version] that changes whenever the
 * series, episodes, favourites, history, progress or downloads of the profile do, so a snapshot
 * after such a change is not equal to the one before.
 */
data class SeriesCatalog(
    @JvmField val playlistId: Long,
    @JvmField val categories: List<CategoryEntity>,
    @JvmField val categoryNames: Map<Long, String>,
    @JvmField val sourceIds: List<Long> = emptyList(),
    @JvmField val categoryCounts: Map<Long, Int> = emptyMap(),
    @JvmField val seriesCount: Int = 0,
    @JvmField val historyIds: List<Long> = emptyList(),
    @JvmField val version: List<Long> = emptyList(),
) {
    /** The series screens list no movies: always empty. */
    val recentMovies: List<MovieEntity>
        get() = emptyList()
}

/** The snapshot as it is read, before the view model takes it as its catalog. */
class SeriesLibrary(@JvmField val catalog: SeriesCatalog)

fun SeriesLibrary.toCatalogState(): SeriesCatalog = catalog

/**
 * The active profile's series library, again whenever the profile, its source links or the tables
 * the series screens read change: no profile gives an empty library; a profile sees only the
 * sources linked to it (profile_source).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun observeLibrary(settings: AppDatabase, sources: CacheProvider): Flow<SeriesLibrary> =
    (settings.getActiveProfileId() as Flow<Long>).flatMapLatest { profileId ->
        if (profileId < 0L) {
            flowOf(SeriesLibrary(SeriesCatalog(profileId, emptyList(), emptyMap())))
        } else {
            val tables = arrayOf("profile_source", "categories", "series", "episodes", "favorites", "watch_history", "playback_progress", "downloads")
            createFlow((sources as ProviderDao_Impl).database, false, tables) { connection ->
                val ids = connection.seriesRows("SELECT sourceId FROM profile_source WHERE profileId = ? ORDER BY sourceId", listOf(profileId)) { it.getLong(0) }
                if (ids.isEmpty()) return@createFlow SeriesLibrary(SeriesCatalog(profileId, emptyList(), emptyMap()))
                val inSources = "sourceId IN (${seriesPlaceholders(ids.size)})"
                val categories = connection.seriesRows(
                    "SELECT * FROM categories WHERE mediaType = ? AND $inSources ORDER BY sortOrder, name",
                    listOf<Any?>(MediaType.SERIES.name) + ids, ::readCategoryRow,
                )
                val counts = connection.seriesRows(
                    "SELECT categoryId, COUNT(*) FROM series WHERE $inSources AND categoryId IS NOT NULL GROUP BY categoryId", ids,
                ) { it.getLong(0) to it.getLong(1).toInt() }.toMap()
                val total = connection.seriesRows("SELECT COUNT(*) FROM series WHERE $inSources", ids) { it.getLong(0).toInt() }.single()
                val history = connection.seriesRows(
                    "SELECT h.itemId FROM watch_history h INNER JOIN series s ON s.id = h.itemId WHERE h.profileId = ? AND h.mediaType = ? " +
                        "AND s.$inSources ORDER BY h.watchedAt DESC",
                    listOf<Any?>(profileId, MediaType.SERIES.name) + ids,
                ) { it.getLong(0) }.distinct()
                val version = connection.seriesRows(
                    "SELECT (SELECT COALESCE(MAX(id), 0) + COALESCE(SUM(contentHash), 0) FROM series WHERE $inSources), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(id), 0) FROM episodes), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(addedAt), 0) FROM favorites WHERE profileId = ? AND mediaType = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(watchedAt), 0) FROM watch_history WHERE profileId = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(updatedAt), 0) FROM playback_progress WHERE profileId = ? AND mediaType = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(updatedAt), 0) FROM downloads WHERE profileId = ? AND mediaType = ?)",
                    ids + listOf<Any?>(profileId, MediaType.SERIES.name, profileId, profileId, MediaType.EPISODE.name, profileId, MediaType.EPISODE.name),
                ) { st -> List(6) { st.getLong(it) } }.single()
                SeriesLibrary(SeriesCatalog(profileId, categories, categories.associate { it.id to it.name }, ids, counts, total, history, version))
            }
        }
    }

/** The category filters of the catalog, in its display order. */
fun SeriesCatalog.categoryFilters(): List<FilterOption> = categories.map { FilterOption(GroupFilter(it.id, it.name)) }

/**
 * How many series [filter] selects: all of the profile's series, those of one category, its
 * favourites ([favorites]) or the series in its history.
 */
fun SeriesCatalog.countFor(filter: ContentFilter, favorites: Set<Long>): Int = when (filter) {
    FavoritesFilter -> favorites.size
    HistoryFilter -> historyIds.size
    is GroupFilter -> categoryCounts[filter.categoryId] ?: 0
    else -> seriesCount
}

/** The catalog's categories in display order. */
data class CategoryTree(@JvmField val categories: List<CategoryEntity> = emptyList()) {
    /** The categories the series screen keeps on its filter list: those holding at least one series. */
    fun pinnedCategories(state: SeriesCatalog): List<CategoryEntity> = categories.filter { (state.categoryCounts[it.id] ?: 0) > 0 }

    companion object {
        @JvmStatic
        fun from(state: SeriesCatalog): CategoryTree = CategoryTree(state.categories)
    }
}

/** The category tree with the ids of the profile's favourite series. */
data class SeriesCategorySelection(@JvmField val tree: CategoryTree, @JvmField val favoriteIds: Set<Long>)

/** What the series grid is built from: the selected filter, the catalog, the typed text and the sort mode. */
data class SeriesContentQuery(
    @JvmField val filter: ContentFilter,
    @JvmField val state: SeriesCatalog,
    @JvmField val query: String,
    @JvmField val sort: SortMode?,
)

/**
 * The categories a profile may not see and the series grid it sees: the section customizations
 * ([customizations]: categories the user hid, by their "sourceId:name" key) and the profiles
 * ([profiles]: a kids profile does not see adult categories either); [store] is the database the
 * grid is read from.
 */
class ContentLock(
    @JvmField val store: MediaRepository2,
    @JvmField val customizations: CatalogRepository,
    @JvmField val profiles: DelaySource,
) {
    private val db: RoomDatabase get() = (store as MediaDao).database

    /** Series per category id. */
    fun countByCategory(state: SeriesCatalog): Map<Long, Int> = state.categoryCounts

    /** The ids of the catalog's categories the profile does not see; none without a profile. */
    suspend fun lockedCategoryIds(state: SeriesCatalog): Set<Long> {
        if (state.playlistId < 0L || state.categories.isEmpty()) return emptySet()
        val sections = customizations.observeCustomizations(state.playlistId, MediaType.SERIES).first()
        val restricted = profiles.getProfile(state.playlistId)?.isRestricted == true
        return CategoryFilter.excludedIds(state.categories, sections.hiddenCategories, restricted)
    }

    /**
     * The series [query] selects from the profile's sources, without those of [locked]
     * categories: all (by name; PLAYLIST: by source, then the provider's order; RATING: best
     * first; DATE_ADDED: newest first), one category (the provider's order unless RATING or
     * DATE_ADDED), the favourites (last added first) or the history (last watched first),
     * narrowed to names holding the typed text (where a category search keeps only DATE_ADDED).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun buildContent(query: SeriesContentQuery, selection: SeriesCategorySelection, locked: Set<Long>): List<SeriesEntity> {
        val state = query.state
        if (state.sourceIds.isEmpty()) return emptyList()
        val ids = state.sourceIds
        val inSources = "s.sourceId IN (${seriesPlaceholders(ids.size)})"
        val text = query.query
        val search = text.isNotEmpty()
        val byRating = query.sort == SortMode.RATING
        val byDateAdded = query.sort == SortMode.DATE_ADDED
        val byPlaylist = query.sort == SortMode.PLAYLIST
        val args = ArrayList<Any?>()
        val like = if (search) " AND s.name LIKE '%' || ? || '%'" else ""
        val sql = when (val filter = query.filter) {
            FavoritesFilter -> {
                args.add(state.playlistId); args.addAll(ids); if (search) args.add(text)
                "SELECT s.* FROM series s INNER JOIN favorites f ON f.itemId = s.id AND f.mediaType = 'SERIES' WHERE f.profileId = ? AND $inSources$like ORDER BY f.addedAt DESC"
            }
            HistoryFilter -> {
                args.add(state.playlistId); args.addAll(ids); if (search) args.add(text)
                "SELECT s.* FROM series s INNER JOIN watch_history h ON h.itemId = s.id AND h.mediaType = 'SERIES' WHERE h.profileId = ? AND $inSources$like ORDER BY h.watchedAt DESC"
            }
            is GroupFilter -> {
                args.add(filter.categoryId); if (search) args.add(text)
                val order = when {
                    byDateAdded -> "addedAt DESC, sortOrder DESC, id DESC"
                    byRating && !search -> "rating DESC, name ASC"
                    else -> "sortOrder ASC, name ASC"
                }
                "SELECT * FROM series s WHERE categoryId = ?$like ORDER BY $order"
            }
            else -> {
                args.addAll(ids); if (search) args.add(text)
                val order = when {
                    byDateAdded -> "addedAt DESC, sortOrder DESC, id DESC"
                    byRating && !search -> "rating DESC, name ASC"
                    byPlaylist && !search -> "sourceId ASC, sortOrder ASC, name ASC"
                    else -> "name ASC"
                }
                "SELECT * FROM series s WHERE $inSources$like ORDER BY $order"
            }
        }
        val rows = performSuspending(db, true, false) { connection -> connection.seriesRows(sql, args, ::readSeriesRow) }
        return rows.filter { it.categoryId == null || it.categoryId !in locked }
    }
}

/**
 * Whether a profile may play a series of category [categoryId]: not when the user hid that
 * category or, for a kids profile, when its name marks adult content. No category, or one no
 * longer stored, is allowed.
 */
object AccessPolicy {
    @JvmStatic
    suspend fun isAllowed(profileId: Long, categoryId: Long?, profiles: DelaySource, customizations: CatalogRepository): Boolean {
        if (categoryId == null) return true
        val category = performSuspending((profiles as ProfileDaoImpl).database, true, false) { connection ->
            connection.seriesRows("SELECT * FROM categories WHERE id = ?", listOf(categoryId), ::readCategoryRow).firstOrNull()
        } ?: return true
        val hidden = customizations.observeCustomizations(profileId, category.mediaType).first().hiddenCategories
        val restricted = profiles.getProfile(profileId)?.isRestricted == true
        return CategoryFilter.excludedIds(listOf(category), hidden, restricted).isEmpty()
    }
}

// ---- the selected series: seasons, episodes, their refresh ----

/** What the episode rows are built from: the selected series and season, its episodes and the episode view mode. */
data class SeasonQuery(
    @JvmField val series: SeriesEntity?,
    @JvmField val season: Int,
    @JvmField val episodes: List<EpisodeEntity>,
    @JvmField val mode: Any?,
) {
    /** Same series (by id), season, episodes and mode: the rows need not be built again. */
    fun sameAs(other: SeasonQuery): Boolean =
        series?.id == other.series?.id && season == other.season && episodes == other.episodes && mode == other.mode
}

/** Whether the selected series' episodes are known: IDLE with no series, else whether any are stored. */
enum class SeriesSyncState { IDLE, EPISODES, NO_EPISODES }

private val PlaylistParser.seriesDb: RoomDatabase get() = (seriesDao as SeriesDaoImpl).database

/**
 * Episode refreshes run one at a time, so that a read of a series' seasons or episodes waits for
 * the refresh that opening or focusing it started, and a second refresh finds what the first stored.
 */
private val episodeRefresh = Mutex()

/** The season numbers of series [seriesId] that hold episodes, in ascending order, once a due refresh of them has run. */
suspend fun PlaylistParser.seasons(seriesId: Long): List<Int> {
    refreshEpisodes(seriesId)
    return performSuspending(seriesDb, true, false) { connection ->
        connection.seriesRows("SELECT DISTINCT seasonNumber FROM episodes WHERE seriesId = ? ORDER BY seasonNumber", listOf(seriesId)) { it.getLong(0).toInt() }
    }
}

/** The episodes of series [seriesId] by season, then episode number, once a due refresh of them has run, again whenever they change. */
fun PlaylistParser.observeEpisodes(seriesId: Long): Flow<List<EpisodeEntity>> = flow {
    refreshEpisodes(seriesId)
    emitAll(createFlow(seriesDb, false, arrayOf("episodes")) { connection -> ServerQueryBlock(seriesId, 20.toByte()).invoke(connection) })
}

/** The selected season's episodes, in episode-number order, under its season number; none without a series. */
@Suppress("UNUSED_PARAMETER")
suspend fun PlaylistParser.episodeRows(query: SeasonQuery): Map<Int, List<EpisodeEntity>> {
    if (query.series == null) return emptyMap()
    val rows = query.episodes.filter { it.seasonNumber == query.season }.sortedBy { it.episodeNumber }
    return if (rows.isEmpty()) emptyMap() else mapOf(query.season to rows)
}

/** The series of the sources linked to profile [profileId], by name. */
suspend fun PlaylistParser.seriesList(profileId: Long): List<SeriesEntity> =
    performSuspending(seriesDb, true, false) { connection ->
        connection.seriesRows(
            "SELECT s.* FROM series s INNER JOIN profile_source p ON p.sourceId = s.sourceId WHERE p.profileId = ? ORDER BY s.name",
            listOf(profileId), ::readSeriesRow,
        )
    }

suspend fun PlaylistParser.getEpisode(id: Long): EpisodeEntity? = seriesDao.getEpisode(id)

suspend fun PlaylistParser.getSeries(id: Long): SeriesEntity? = seriesDao.getSeries(id)

/** Fetches the episodes of series [seriesId] again when they are due (SourceRefreshChecker); false when it is gone. */
suspend fun PlaylistParser.refreshEpisodes(seriesId: Long): Boolean {
    val series = getSeries(seriesId) ?: return false
    return refreshSeries(series)
}

/** The same for an opened series [item]; the refresh holds the lock off the main thread, which a reader may be waiting on. */
suspend fun PlaylistParser.refreshSeries(item: SeriesEntity): Boolean =
    withContext(Dispatchers.IO) { episodeRefresh.withLock { SourceRefreshChecker(this@refreshSeries, item).check() } }

@Suppress("UNUSED_PARAMETER")
suspend fun PlaylistParser.syncState(profileId: Long, series: SeriesEntity?): SeriesSyncState = when {
    series == null -> SeriesSyncState.IDLE
    seriesDao.countEpisodes(series.id) > 0 -> SeriesSyncState.EPISODES
    else -> SeriesSyncState.NO_EPISODES
}

// ---- playback of an episode ----

/** What plays: [episode] of [series] for profile [profileId], from [streamUrl] when known. */
data class EpisodePlayback(
    @JvmField val profileId: Long,
    @JvmField val series: SeriesEntity,
    @JvmField val episode: EpisodeEntity,
    @JvmField val streamUrl: String?,
)

/** A request to play [episode] of [series] from [startPositionMs], with the episodes that follow it in [queue]; each is new (the same episode asked again plays again). */
class EpisodePlayRequest(
    @JvmField val series: SeriesEntity,
    @JvmField val episode: EpisodeEntity,
    @JvmField val queue: List<EpisodeEntity>,
    @JvmField val startPositionMs: Long,
)

/** A request to resume [episode] at [positionMs]. */
data class ResumeRequest(@JvmField val episode: EpisodeEntity, @JvmField val positionMs: Long)

/** A request for the profile's PIN before series [seriesId] opens. */
data class PinRequest(@JvmField val seriesId: Long)

/** The title of what the player plays, or null when it plays nothing titled. */
val MpvPlayer.currentTitle: String?
    get() = metadata?.title

/** The URL the player plays. */
val MpvPlayer.currentUrl: String?
    get() = url

val MpvPlayer.position: kotlinx.coroutines.flow.StateFlow<Long>
    get() = positionFlow

val MpvPlayer.duration: kotlinx.coroutines.flow.StateFlow<Long>
    get() = durationFlow

/** Saves [positionMs] of [durationMs] of [episode] for the profile of [session]. */
@Suppress("UNUSED_PARAMETER")
suspend fun MediaRepository2.saveProgress(session: EpisodePlayback, episode: EpisodeEntity, positionMs: Long, durationMs: Long) =
    saveProgress(PlaybackProgress(0L, session.profileId, MediaType.EPISODE, episode.id, positionMs, durationMs, System.currentTimeMillis()))

/** The latest episode progress of a series: [episodeId] at [positionMs] of [durationMs]. */
data class SeriesProgress(
    @JvmField val seriesId: Long,
    @JvmField val episodeId: Long,
    @JvmField val positionMs: Long,
    @JvmField val durationMs: Long,
    @JvmField val updatedAt: Long,
)

/** Per series, the episode progress of profile [profileId], oldest first (so the latest wins when keyed by series). */
suspend fun MediaRepository2.seriesProgress(profileId: Long): List<SeriesProgress> =
    performSuspending((this as MediaDao).database, true, false) { connection ->
        connection.seriesRows(
            "SELECT e.seriesId, p.itemId, p.positionMs, p.durationMs, p.updatedAt FROM playback_progress p " +
                "INNER JOIN episodes e ON e.id = p.itemId WHERE p.profileId = ? AND p.mediaType = ? ORDER BY p.updatedAt ASC, p.id ASC",
            listOf(profileId, MediaType.EPISODE.name),
        ) { SeriesProgress(it.getLong(0), it.getLong(1), it.getLong(2), it.getLong(3), it.getLong(4)) }
    }

/** The saved progress of profile [profileId] in the episodes of series [seriesId]. */
suspend fun MediaRepository2.episodeProgress(profileId: Long, seriesId: Long): List<PlaybackProgress> =
    performSuspending((this as MediaDao).database, true, false) { connection ->
        connection.seriesRows(
            "SELECT p.id, p.profileId, p.itemId, p.positionMs, p.durationMs, p.updatedAt FROM playback_progress p " +
                "INNER JOIN episodes e ON e.id = p.itemId WHERE p.profileId = ? AND p.mediaType = ? AND e.seriesId = ?",
            listOf(profileId, MediaType.EPISODE.name, seriesId),
        ) { PlaybackProgress(it.getLong(0), it.getLong(1), MediaType.EPISODE, it.getLong(2), it.getLong(3), it.getLong(4), it.getLong(5)) }
    }

/** Records in profile [profileId]'s watch history that it opened [series] now. */
suspend fun ApiClient.markSeriesOpened(profileId: Long, series: SeriesEntity) =
    upsert(WatchHistoryEntity(0L, profileId, MediaType.SERIES, series.id, System.currentTimeMillis()))

/** A downloaded item: [contentId] is the episode's id. */
class DownloadedItem(@JvmField val contentId: Long)

/** The episodes profile [profileId] downloaded. */
suspend fun DelaySource.downloads(profileId: Long): List<DownloadedItem> =
    performSuspending((this as ProfileDaoImpl).database, true, false) { connection ->
        connection.seriesRows("SELECT itemId FROM downloads WHERE profileId = ? AND mediaType = ?", listOf(profileId, MediaType.EPISODE.name)) { DownloadedItem(it.getLong(0)) }
    }

/** The favourite series of profile [profileId]. */
suspend fun FavoriteDao.favoriteIds(profileId: Long): Set<Long> =
    performSuspending((this as FavoriteDaoImpl).database, true, false) { connection ->
        connection.seriesRows("SELECT itemId FROM favorites WHERE profileId = ? AND mediaType = ?", listOf(profileId, MediaType.SERIES.name)) { it.getLong(0) }.toHashSet()
    }

/** The source a movie plays from. */
suspend fun CacheProvider.sourcesFor(movie: MovieEntity): List<SourceEntity> = listOfNotNull(getById(movie.sourceId))

// ---- stored TMDB data (only what a metadata fetch already stored) ----

/** A stored TMDB entry: title, year, overview, poster and backdrop paths and rating. */
data class StoredMetadata(
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val posterPath: String?,
    @JvmField val backdropPath: String?,
    @JvmField val rating: Double?,
)

private fun MediaRepository2.observeMetadata(localKey: String): Flow<StoredMetadata?> =
    createFlow((this as MediaDao).database, false, arrayOf("metadata_match", "metadata_cache")) { connection ->
        connection.seriesRows(
            "SELECT c.title, c.year, c.overview, c.posterPath, c.backdropPath, c.rating FROM metadata_match m " +
                "INNER JOIN metadata_cache c ON c.tmdbId = m.tmdbId WHERE m.localKey IN (?, ?) AND lower(c.type) <> 'episode' LIMIT 1",
            listOf(localKey, "$localKey:kids"),
        ) { st ->
            StoredMetadata(
                st.getText(0), if (st.isNull(1)) null else st.getLong(1).toInt(), if (st.isNull(2)) null else st.getText(2),
                if (st.isNull(3)) null else st.getText(3), if (st.isNull(4)) null else st.getText(4), if (st.isNull(5)) null else st.getDouble(5),
            )
        }.firstOrNull()
    }

/** The stored TMDB entry of [movie] (key "movie:<id>:<name>"), as it changes; null without a movie. */
fun MediaRepository2.observeMovieMetadata(movie: MovieEntity?): Flow<StoredMetadata?> =
    if (movie == null) flowOf(null) else observeMetadata("movie:" + movie.id + ":" + movie.name)

/** The stored TMDB entry of [series] (key "tv:<sourceId>:<remote id or name>"), as it changes; null without a series. */
fun MediaRepository2.observeSeriesMetadata(series: SeriesEntity?): Flow<StoredMetadata?> =
    if (series == null) flowOf(null) else observeMetadata("tv:${series.sourceId}:${series.remoteId ?: series.name}")

/** The TMDB title and year matched to a local key. */
data class TitleMatch(@JvmField val title: String, @JvmField val year: Int?)

/** The stored TMDB matches, by local key ("tv:<sourceId>:<remote id or name>"). */
class SeriesMatchCache(private val db: RoomDatabase) {
    suspend fun get(localKey: String): TitleMatch? =
        performSuspending(db, true, false) { connection ->
            connection.seriesRows(
                "SELECT c.title, c.year FROM metadata_match m INNER JOIN metadata_cache c ON c.tmdbId = m.tmdbId " +
                    "WHERE m.localKey IN (?, ?) AND lower(c.type) <> 'episode' LIMIT 1",
                listOf(localKey, "$localKey:kids"),
            ) { TitleMatch(it.getText(0), if (it.isNull(1)) null else it.getLong(1).toInt()) }.firstOrNull()
        }
}

val EpisodeRepository.matchCache: SeriesMatchCache
    get() = SeriesMatchCache((this as FavoriteDaoImpl).database)

/** No episode-title lookup is joined: every source keeps its stored episode titles. */
@Suppress("UNUSED_PARAMETER")
fun ContentHost.supports(source: SourceEntity?): Boolean = false

@Suppress("UNUSED_PARAMETER")
suspend fun ContentHost.resolveTitle(source: SourceEntity, title: String, refresh: Boolean, episodeNumber: Int): String? = title

// ---- settings the series screens read ----

/** The series sort order (key sort_series); PLAYLIST when unset. */
@Suppress("UNCHECKED_CAST")
val AppDatabase.sortMode: Flow<SortMode>
    get() = sortSeries as Flow<SortMode>

@Suppress("UNCHECKED_CAST")
val AppDatabase.vodViewMode: Flow<VodViewMode>
    get() = vodViewMode() as Flow<VodViewMode>

@Suppress("UNCHECKED_CAST")
val AppDatabase.metadataMode: Flow<MetadataMode>
    get() = metadataMode() as Flow<MetadataMode>

@Suppress("UNCHECKED_CAST")
val AppDatabase.resumeMode: Flow<ResumeMode>
    get() = resumeMode() as Flow<ResumeMode>

/** Whether the next episode plays by itself (key auto_play_next); false when unset. */
@Suppress("UNCHECKED_CAST")
val AppDatabase.autoPlayNext: Flow<Boolean>
    get() = panelFlow { prefs -> (prefs as androidx.datastore.preferences.core.Preferences)[SettingsKeys.autoPlayNext] as Boolean? ?: false } as Flow<Boolean>

/** Notes [category] as the category the grid loaded. */
fun ConfigLoader.loadCategory(category: ContentFilter) {
    loadedCategory = category
}

/** Forgets the loaded category. */
fun ConfigLoader.clear() = scheduleItem()
