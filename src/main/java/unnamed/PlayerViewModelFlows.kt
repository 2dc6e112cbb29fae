package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.tv.TvProviderSurface

/*
 * The parts the movie view model (PlayerViewModel) builds its state from: the library snapshot it
 * observes, the combiners of its combine calls, the derivations of its mapLatest calls (picked by
 * kind, as the view model numbers them) and the tasks it launches. Every SQL value is bound as a
 * parameter; source ids are bound one placeholder each.
 */

/**
 * What the movie screens show from: the active profile ([profileId]; -1 when none, the
 * placeholder before the first load), the ids of the sources linked to it, and their movie
 * categories by id. [version] changes whenever the profile's movies, favourites, history, saved
 * positions or downloads do, so a snapshot after such a change is not equal to the one before
 * and everything derived from it is computed again.
 */
data class MoviesSnapshot(
    @JvmField val profileId: Long,
    @JvmField val sourceIds: List<Long>,
    @JvmField val categories: Map<Long, CategoryEntity>,
    @JvmField val version: List<Long> = emptyList(),
)

/** The rows [observeMovies] reads: the profile, its linked sources' ids and their movie categories in order. */
class MovieLibrary(
    @JvmField val profileId: Long,
    @JvmField val sourceIds: List<Long>,
    @JvmField val categories: List<CategoryEntity>,
    @JvmField val version: List<Long> = emptyList(),
)

/** The movie categories of a snapshot in display order (the categories' sortOrder, then name). */
data class CategoryIndex(@JvmField val categories: List<CategoryEntity> = emptyList())

/** The category index with the ids of the profile's favourite movies. */
data class GroupSnapshot(@JvmField val index: CategoryIndex, @JvmField val favoriteIds: Set<Long>)

/** What the movie list is built from: the selected filter, the snapshot, the typed text and the sort mode. */
data class MovieQuery(
    @JvmField val filter: ContentFilter,
    @JvmField val snapshot: MoviesSnapshot,
    @JvmField val query: String,
    @JvmField val sortMode: SettingsRepository.SortMode?,
)

private fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",")

private fun SQLiteStatement.bindAll(values: List<Any?>) {
    values.forEachIndexed { i, v ->
        when (v) {
            is Long -> bindLong(i + 1, v)
            is Int -> bindLong(i + 1, v.toLong())
            else -> bindText(i + 1, v.toString())
        }
    }
}

private fun <T> SQLiteConnection.rows(sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): List<T> =
    prepare(sql).use { st ->
        st.bindAll(args)
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st))
        out
    }

private fun SQLiteStatement.columns(): Map<String, Int> = getColumnNames().withIndex().associate { (i, n) -> n to i }

private fun SQLiteStatement.text(col: Map<String, Int>, name: String): String? =
    col.getValue(name).let { if (isNull(it)) null else getText(it) }

private fun SQLiteStatement.long(col: Map<String, Int>, name: String): Long? =
    col.getValue(name).let { if (isNull(it)) null else getLong(it) }

private fun readCategory(st: SQLiteStatement): CategoryEntity {
    val col = st.columns()
    return CategoryEntity(
        st.long(col, "id")!!, st.long(col, "sourceId")!!, MediaType.valueOf(st.text(col, "mediaType")!!),
        st.text(col, "name") ?: "", st.text(col, "remoteId"), st.long(col, "sortOrder")!!.toInt(),
    )
}

private fun readMovie(st: SQLiteStatement): MovieEntity {
    val col = st.columns()
    return MovieEntity(
        st.long(col, "id")!!, st.long(col, "sourceId")!!, st.long(col, "categoryId"),
        st.text(col, "name") ?: "", st.text(col, "posterUrl"), st.text(col, "backdropUrl"),
        st.long(col, "year")?.toInt(), col.getValue("rating").let { if (st.isNull(it)) null else st.getDouble(it) },
        st.long(col, "durationSecs")?.toInt(), st.text(col, "plot"), st.text(col, "streamUrl") ?: "",
        st.text(col, "containerExt"), st.text(col, "remoteId"), st.long(col, "addedAt"),
        st.long(col, "sortOrder")!!.toInt(), st.text(col, "httpHeaders"), st.text(col, "drmConfig"),
        st.text(col, "manifestType"), st.long(col, "contentHash")!!.toInt(), st.text(col, "canonicalTitle") ?: "",
        st.text(col, "titleSignature") ?: "", st.long(col, "parsedYear")?.toInt(), st.text(col, "providerLanguage"),
        st.long(col, "qualityRank")!!.toInt(), st.text(col, "advertisedCapabilities"),
    )
}

/**
 * The active profile's movie library, again whenever the profile, its source links, the
 * categories or the tables the movie screens read change: no profile (-1) gives an empty library;
 * a profile sees only the sources linked to it (profile_source), as search does.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun observeMovies(settings: AppDatabase, sources: CacheProvider): Flow<MovieLibrary> =
    (settings.getActiveProfileId() as Flow<Long>).flatMapLatest { profileId ->
        if (profileId < 0L) {
            flowOf(MovieLibrary(profileId, emptyList(), emptyList()))
        } else {
            val tables = arrayOf("profile_source", "categories", "movies", "favorites", "watch_history", "playback_progress", "downloads")
            createFlow((sources as ProviderDao_Impl).database, false, tables) { connection ->
                val ids = connection.rows("SELECT sourceId FROM profile_source WHERE profileId = ? ORDER BY sourceId", listOf(profileId)) { it.getLong(0) }
                val categories = if (ids.isEmpty()) emptyList() else connection.rows(
                    "SELECT * FROM categories WHERE mediaType = ? AND sourceId IN (${placeholders(ids.size)}) ORDER BY sortOrder, name",
                    listOf<Any?>(MediaType.MOVIE.name) + ids, ::readCategory,
                )
                // Counts and latest ids/times of what the screens read: a change to any of them
                // gives a new version.
                val version = if (ids.isEmpty()) emptyList() else connection.rows(
                    "SELECT (SELECT COUNT(*) FROM movies WHERE sourceId IN (${placeholders(ids.size)})), " +
                        "(SELECT COALESCE(MAX(id), 0) + COALESCE(SUM(contentHash), 0) FROM movies WHERE sourceId IN (${placeholders(ids.size)})), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(addedAt), 0) FROM favorites WHERE profileId = ? AND mediaType = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(watchedAt), 0) FROM watch_history WHERE profileId = ? AND mediaType = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(updatedAt), 0) FROM playback_progress WHERE profileId = ? AND mediaType = ?), " +
                        "(SELECT COUNT(*) + COALESCE(MAX(updatedAt), 0) FROM downloads WHERE profileId = ? AND mediaType = ?)",
                    ids + ids + List(4) { listOf<Any?>(profileId, MediaType.MOVIE.name) }.flatten(),
                ) { st -> List(6) { st.getLong(it) } }.single()
                MovieLibrary(profileId, ids, categories, version)
            }
        }
    }

/** kind 2: the library as a snapshot (its categories by id). */
@Suppress("UNUSED_PARAMETER")
fun SourceMapFlow(upstream: Flow<MovieLibrary>, kind: Int): Flow<MoviesSnapshot> =
    upstream.map { library -> MoviesSnapshot(library.profileId, library.sourceIds, library.categories.associateBy { it.id }, library.version) }

/** kind 3: the snapshot's category names by id. */
@Suppress("UNUSED_PARAMETER")
fun StateMapFlow(upstream: Flow<MoviesSnapshot>, kind: Int): Flow<Map<Long, String>> =
    upstream.map { snapshot -> snapshot.categories.mapValues { it.value.name } }

/** kind 1: the typed search text without surrounding blanks. */
@Suppress("UNUSED_PARAMETER")
fun QueryMapFlow(upstream: Flow<String>, kind: Int): Flow<String> = upstream.map { it.trim() }

/** kind 1: the ids of a list as a set. */
@JvmName("sectionIds")
@Suppress("UNUSED_PARAMETER")
fun SectionMapFlow(upstream: Flow<List<Long>>, kind: Int): Flow<Set<Long>> = upstream.map { it.toHashSet() }

/** kind 2: saved positions by movie id. */
@JvmName("sectionProgress")
@Suppress("UNUSED_PARAMETER")
fun SectionMapFlow(upstream: Flow<List<PlaybackProgress>>, kind: Int): Flow<Map<Long, PlaybackProgress>> =
    upstream.map { rows -> rows.associateBy { it.itemId } }

/** kind 3: (movie id, watched at) pairs as a map, the latest time of each movie. */
@JvmName("sectionHistory")
@Suppress("UNUSED_PARAMETER")
fun SectionMapFlow(upstream: Flow<List<Pair<Long, Long>>>, kind: Int): Flow<Map<Long, Long>> =
    upstream.map { rows -> rows.groupBy({ it.first }, { it.second }).mapValues { it.value.max() } }

/** Pairs two values (the view model's PairCombiner kinds 3, 4 and 5; QueryCombiner kind 0). */
@Suppress("UNUSED_PARAMETER")
fun <A, B> PairCombiner(arity: Int, completion: Any?, kind: Int): suspend (A, B) -> Pair<A, B> = { a, b -> a to b }

@Suppress("UNUSED_PARAMETER")
fun <A, B> QueryCombiner(arity: Int, completion: Any?, kind: Int): suspend (A, B) -> Pair<A, B> = { a, b -> a to b }

/** Three values as a triple (TripleCombiner kind 1). */
@Suppress("UNUSED_PARAMETER")
fun <A, B, C> TripleCombiner(arity: Int, completion: Any?, kind: Int): suspend (A, B, C) -> kotlin.Triple<A, B, C> =
    { a, b, c -> kotlin.Triple(a, b, c) }

/** kind 1: the category index with the favourite ids. */
@Suppress("UNUSED_PARAMETER")
fun StateCombiner(arity: Int, completion: Any?, kind: Int): suspend (CategoryIndex, Set<Long>) -> GroupSnapshot =
    { index, favorites -> GroupSnapshot(index, favorites) }

/** kind 0: the list query and its selection, with the hidden category ids. */
@Suppress("UNUSED_PARAMETER")
fun ListCombiner(arity: Int, completion: Any?, kind: Int):
    suspend (Pair<MovieQuery, GroupSnapshot>, Set<Long>) -> kotlin.Triple<MovieQuery, GroupSnapshot, Set<Long>> =
    { (query, selection), hidden -> kotlin.Triple(query, selection, hidden) }

/** kind 0: the five inputs of the movie list as one query; the fifth only triggers a rebuild. */
@Suppress("UNUSED_PARAMETER")
fun FilterCombiner(completion: Any?, kind: Int):
    suspend (ContentFilter, MoviesSnapshot, String, Any?, Int) -> MovieQuery =
    { filter, snapshot, query, sort, _ -> MovieQuery(filter, snapshot, query, sort as SettingsRepository.SortMode?) }

/**
 * kind 26: two (selected movie, refresh counter) pairs are the same when the movie id and the
 * counter are, so an updated row of the same movie does not look its title up again.
 */
@Suppress("UNUSED_PARAMETER")
fun EquivalenceCheck(kind: Int): (Pair<MovieEntity?, Long>, Pair<MovieEntity?, Long>) -> Boolean =
    { old, new -> old.first?.id == new.first?.id && old.second == new.second }

/** kind 2: the title info of the selected movie (null with none selected). */
@Suppress("UNUSED_PARAMETER")
fun SearchTransform(viewModel: PlayerViewModel, completion: Any?, kind: Int):
    suspend FlowCollector<TitleInfo?>.(Pair<MovieEntity?, Long>) -> Unit = { (movie, _) ->
    emit(if (movie == null) null else viewModel.loadResumePosition(movie))
}

/**
 * The view model's mapLatest derivations, by kind. The input [T] and the result [R] are each
 * kind's own (see the comments); the view model names them at each call.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T, R> MoviesTransform(kind: Int, completion: Any?, viewModel: PlayerViewModel): suspend (T) -> R = { input ->
    MovieDerivations(viewModel).derive(kind, input) as R
}

/** The derivations themselves, each reading the database the movie DAO runs on. */
class MovieDerivations(private val viewModel: PlayerViewModel) {
    private val db get() = viewModel.repository.database

    suspend fun derive(kind: Int, input: Any?): Any? = when (kind) {
        // Saved positions of the profile's movies (List<PlaybackProgress>).
        0 -> progressRows(input as MoviesSnapshot)
        // The selected movie as stored now, or null when it is gone or not in the profile's sources.
        1 -> {
            val (movie, snapshot) = input as Pair<MovieEntity?, MoviesSnapshot>
            movie?.let { (viewModel.repository as BatchTaskRunnerImpl).findMovie(it.id) }
                ?.takeIf { it.sourceId in snapshot.sourceIds }
        }
        // The profile's movie watch history as (movie id, watched at) pairs.
        2 -> historyRows(input as MoviesSnapshot)
        // The number of movies in each category (Map<Long, Int>).
        3 -> categoryCounts(input as MoviesSnapshot)
        // The ids of the categories the profile does not see (Set<Long>).
        4 -> hiddenCategoryIds(input as MoviesSnapshot)
        // The category index (CategoryIndex).
        5 -> CategoryIndex((input as MoviesSnapshot).categories.values.sortedWith(compareBy({ it.sortOrder }, { it.name })))
        // The categories shown: the index without the hidden ones (List<CategoryEntity>).
        6 -> {
            val (snapshot, index) = input as Pair<MoviesSnapshot, CategoryIndex>
            val hidden = hiddenCategoryIds(snapshot)
            index.categories.filter { it.id !in hidden }
        }
        // The ids of the profile's favourite movies (Set<Long>).
        7 -> favoriteIds(input as MoviesSnapshot)
        // The filter list: the fixed ones, then one per shown category (List<FilterOption>).
        8 -> {
            val snapshot = input as MoviesSnapshot
            val hidden = hiddenCategoryIds(snapshot)
            PlayerViewModel.defaultFilters + snapshot.categories.values
                .sortedWith(compareBy({ it.sortOrder }, { it.name }))
                .filter { it.id !in hidden }
                .map { FilterOption(GroupFilter(it.id, it.name)) }
        }
        // The movie list (List<MovieEntity>).
        9 -> {
            val (query, _, hidden) = input as kotlin.Triple<MovieQuery, GroupSnapshot, Set<Long>>
            movies(query, hidden)
        }
        // The number of movies the filter selects (Int).
        10 -> {
            val (filter, snapshot, favorites) = input as kotlin.Triple<ContentFilter, MoviesSnapshot, Set<Long>>
            countFor(filter, snapshot, favorites)
        }
        // The ids of the profile's downloaded movies (List<Long>).
        11 -> downloadedIds(input as MoviesSnapshot)
        else -> throw IllegalArgumentException("No movie derivation of kind $kind")
    }

    private suspend fun <T> query(sql: String, args: List<Any?>, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(db, true, false) { connection -> connection.rows(sql, args, read) }

    private suspend fun progressRows(snapshot: MoviesSnapshot): List<PlaybackProgress> =
        if (snapshot.profileId < 0L) emptyList() else query(
            "SELECT id, profileId, itemId, positionMs, durationMs, updatedAt FROM playback_progress WHERE profileId = ? AND mediaType = ?",
            listOf(snapshot.profileId, MediaType.MOVIE.name),
        ) { PlaybackProgress(it.getLong(0), it.getLong(1), MediaType.MOVIE, it.getLong(2), it.getLong(3), it.getLong(4), it.getLong(5)) }

    private suspend fun historyRows(snapshot: MoviesSnapshot): List<Pair<Long, Long>> =
        if (snapshot.profileId < 0L) emptyList() else query(
            "SELECT itemId, watchedAt FROM watch_history WHERE profileId = ? AND mediaType = ?",
            listOf(snapshot.profileId, MediaType.MOVIE.name),
        ) { it.getLong(0) to it.getLong(1) }

    private suspend fun categoryCounts(snapshot: MoviesSnapshot): Map<Long, Int> =
        if (snapshot.sourceIds.isEmpty()) emptyMap() else query(
            "SELECT categoryId, COUNT(*) FROM movies WHERE sourceId IN (${placeholders(snapshot.sourceIds.size)}) AND categoryId IS NOT NULL GROUP BY categoryId",
            snapshot.sourceIds,
        ) { it.getLong(0) to it.getLong(1).toInt() }.toMap()

    private suspend fun hiddenCategoryIds(snapshot: MoviesSnapshot): Set<Long> =
        viewModel.catalogLoader.hiddenCategoryIds(snapshot)

    private suspend fun favoriteIds(snapshot: MoviesSnapshot): Set<Long> =
        if (snapshot.profileId < 0L) emptySet() else query(
            "SELECT itemId FROM favorites WHERE profileId = ? AND mediaType = ?",
            listOf(snapshot.profileId, MediaType.MOVIE.name),
        ) { it.getLong(0) }.toHashSet()

    private suspend fun downloadedIds(snapshot: MoviesSnapshot): List<Long> =
        if (snapshot.profileId < 0L) emptyList() else query(
            "SELECT itemId FROM downloads WHERE profileId = ? AND mediaType = ?",
            listOf(snapshot.profileId, MediaType.MOVIE.name),
        ) { it.getLong(0) }

    /**
     * The movies the query selects from the profile's sources, without those of hidden
     * categories: all, one category, the favourites (last added first) or the history (last
     * watched first; the sort mode does not apply), narrowed to names holding the typed text.
     */
    private suspend fun movies(query: MovieQuery, hidden: Set<Long>): List<MovieEntity> {
        val snapshot = query.snapshot
        if (snapshot.sourceIds.isEmpty()) return emptyList()
        val sources = "m.sourceId IN (${placeholders(snapshot.sourceIds.size)})"
        val args = ArrayList<Any?>()
        val sql = StringBuilder()
        var order: String? = null
        when (val filter = query.filter) {
            FavoritesFilter -> {
                sql.append("SELECT m.* FROM movies m INNER JOIN favorites f ON f.itemId = m.id AND f.mediaType = ? WHERE f.profileId = ? AND ").append(sources)
                args.add(MediaType.MOVIE.name); args.add(snapshot.profileId); args.addAll(snapshot.sourceIds)
                if (query.sortMode == SettingsRepository.SortMode.PLAYLIST) order = "f.addedAt DESC"
            }
            HistoryFilter -> {
                sql.append("SELECT m.* FROM movies m INNER JOIN watch_history h ON h.itemId = m.id AND h.mediaType = ? WHERE h.profileId = ? AND ").append(sources)
                args.add(MediaType.MOVIE.name); args.add(snapshot.profileId); args.addAll(snapshot.sourceIds)
                order = "h.watchedAt DESC"
            }
            is GroupFilter -> {
                sql.append("SELECT m.* FROM movies m WHERE ").append(sources).append(" AND m.categoryId = ?")
                args.addAll(snapshot.sourceIds); args.add(filter.categoryId)
            }
            else -> {
                sql.append("SELECT m.* FROM movies m WHERE ").append(sources)
                args.addAll(snapshot.sourceIds)
            }
        }
        if (query.query.isNotEmpty()) {
            sql.append(" AND m.name LIKE ?")
            args.add("%" + query.query + "%")
        }
        sql.append(" ORDER BY ").append(order ?: when (query.sortMode) {
            SettingsRepository.SortMode.ALPHA -> "m.name COLLATE NOCASE"
            SettingsRepository.SortMode.RATING -> "m.rating IS NULL, m.rating DESC, m.name COLLATE NOCASE"
            SettingsRepository.SortMode.DATE_ADDED -> "m.addedAt IS NULL, m.addedAt DESC, m.name COLLATE NOCASE"
            else -> "m.sourceId, m.sortOrder"
        })
        return query(sql.toString(), args, ::readMovie).filter { it.categoryId == null || it.categoryId !in hidden }
    }

    private suspend fun countFor(filter: ContentFilter, snapshot: MoviesSnapshot, favorites: Set<Long>): Int {
        if (snapshot.sourceIds.isEmpty()) return 0
        val sources = "sourceId IN (${placeholders(snapshot.sourceIds.size)})"
        val hidden = hiddenCategoryIds(snapshot)
        return when (filter) {
            FavoritesFilter -> query("SELECT id, categoryId FROM movies WHERE $sources", snapshot.sourceIds) { it.getLong(0) to (if (it.isNull(1)) null else it.getLong(1)) }.count { it.first in favorites && (it.second == null || it.second !in hidden) }
            HistoryFilter -> query(
                "SELECT m.categoryId FROM movies m INNER JOIN watch_history h ON h.itemId = m.id AND h.mediaType = ? WHERE h.profileId = ? AND m.$sources",
                listOf<Any?>(MediaType.MOVIE.name, snapshot.profileId) + snapshot.sourceIds,
            ) { if (it.isNull(0)) null else it.getLong(0) }.count { it == null || it !in hidden }
            is GroupFilter -> if (filter.categoryId in hidden) 0 else query("SELECT COUNT(*) FROM movies WHERE $sources AND categoryId = ?", snapshot.sourceIds + filter.categoryId) { it.getLong(0).toInt() }.first()
            else -> query("SELECT categoryId FROM movies WHERE $sources", snapshot.sourceIds) { if (it.isNull(0)) null else it.getLong(0) }.count { it == null || it !in hidden }
        }
    }
}

/**
 * The view model's start-up collectors: kind 0 keeps the last sort mode, kind 1 the last selected
 * category filter (always the latest one, despite its field's name).
 */
@Suppress("UNUSED_PARAMETER")
fun MoviesStartupTask(kind: Int, completion: Any?, viewModel: PlayerViewModel): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> viewModel.sortModeFlow.collect { viewModel.lastSortMode = it as SettingsRepository.SortMode? }
        else -> viewModel.selectedCategoryState.collect { viewModel.lastFilter = it }
    }
}

/**
 * kind 0: each selected movie's title info joins the poster titles (entries build up by movie id;
 * selecting a movie again replaces its entry). kind 1: a metadata mode change (and its first
 * value) bumps the refresh counter, so the selected movie's title is looked up again.
 */
@Suppress("UNUSED_PARAMETER")
fun MoviesSyncTask(kind: Int, completion: Any?, viewModel: PlayerViewModel): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        0 -> viewModel.selectedFilter.collect { movie ->
            if (movie != null) {
                viewModel.posterState.value = viewModel.posterState.value + (movie.id to viewModel.loadResumePosition(movie))
            }
        }
        else -> viewModel.metadataMode.collect { viewModel.positionState.value = viewModel.positionState.value + 1L }
    }
}

/** kind 16: each snapshot's recently watched movies (up to 20) become the visible recent row. */
@Suppress("UNUSED_PARAMETER")
fun ViewModelTask(kind: Int, completion: Any?, viewModel: PlayerViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.moviesState.collect { snapshot ->
        viewModel.visibleMoviesState.value =
            if (snapshot.profileId < 0L || snapshot.sourceIds.isEmpty()) emptyList()
            else viewModel.repository.getRecent(snapshot.profileId, snapshot.sourceIds, 20)
    }
}

/**
 * Plays [movie] from [position] (a play link's start, or a chosen resume point): the position is
 * saved for the active profile first, with the movie's own duration (0 when the provider gave
 * none; nothing is saved without an active profile), then the movie starts on the main player
 * (startMoviePlayback).
 */
@Suppress("UNUSED_PARAMETER")
fun SaveProgressTask(viewModel: PlayerViewModel, movie: MovieEntity, position: Long, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val profileId = viewModel.awaitPlaybackPosition()
    if (profileId != null) {
        val duration = (movie.durationSecs ?: 0) * 1000L
        viewModel.sessionStore.saveProgress(PlaybackProgress(profileId, MediaType.MOVIE, movie.id, position, duration, 0L, 64))
    }
    startMoviePlayback(viewModel, movie, position)
}

/**
 * Saves what the player played of [item]: its position and duration, under the profile the item
 * plays for, and notes the movie in that profile's watch history (even when the position could
 * not be saved). With no active profile, or one that differs from the item's, nothing is saved,
 * so progress never lands under another profile.
 */
@Suppress("UNUSED_PARAMETER")
fun SavePlaybackTask(
    viewModel: PlayerViewModel,
    item: ResumeInfo,
    movie: MovieEntity,
    duration: Long,
    position: Long,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val current = viewModel.awaitPlaybackPosition()
    if (current != null && current == item.profileId) {
        runCatching {
            viewModel.sessionStore.saveProgress(PlaybackProgress(current, MediaType.MOVIE, movie.id, position, duration, 0L, 64))
        }
        // The watch_history row of the same profile, type and item is replaced (DatabaseEntityInserter kind 9).
        val entry = WatchHistoryEntity(0L, current, MediaType.MOVIE, movie.id, System.currentTimeMillis())
        performSuspending(viewModel.repository.database, false, true) { connection ->
            DatabaseEntityInserter(9.toByte()).insert(connection, entry)
        }
        // The film goes on the launcher's Watch Next row.
        runCatching {
            GlobalContext.get().get<AspectRatioManager>().publish(
                current, TvProviderSurface.WATCH_NEXT, MediaType.MOVIE, movie.id, movie.id, movie.name, movie.posterUrl,
                playLink("movie", "itemId" to movie.id, "sourceId" to movie.sourceId, "remoteId" to movie.remoteId, "name" to movie.name), position, duration,
            )
        }
    }
}

/**
 * kind 1: selecting a category: while it runs the filter is pending (further selections are
 * ignored); it notes the category as loaded (ConfigLoader.loadedCategory), bumps the list version so the list is rebuilt for the category, then clears the
 * pending filter. [keepPending] leaves the filter pending (a caller that clears it itself).
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryLoadTask(kind: Int, completion: Any?, viewModel: PlayerViewModel, filter: GroupFilter, keepPending: Boolean):
    suspend CoroutineScope.() -> Unit = {
    viewModel.pendingFilter = filter
    viewModel.settings.loadedCategory = filter
    try {
        viewModel.playlistIndex.value = viewModel.playlistIndex.value + 1
    } finally {
        if (!keepPending) viewModel.pendingFilter = null
    }
}
