package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

/*
 * The queries and names SearchRepository uses: the recent, favourite and matching channels,
 * movies and series of a profile's sources (tables channels, movies, series with their FTS4
 * tables channels_fts, movies_fts, series_fts, and favorites and watch_history), the categories
 * of its sources, its customizations and its profile row. Every value is bound as a parameter;
 * the source ids are bound one placeholder each.
 */

private fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",")

private fun columnsOf(st: SQLiteStatement): Map<String, Int> =
    st.getColumnNames().withIndex().associate { (i, n) -> n to i }

private fun SQLiteStatement.textAt(col: Map<String, Int>, name: String): String? =
    col.getValue(name).let { if (isNull(it)) null else getText(it) }

private fun SQLiteStatement.longAt(col: Map<String, Int>, name: String): Long? =
    col.getValue(name).let { if (isNull(it)) null else getLong(it) }

private fun SQLiteStatement.doubleAt(col: Map<String, Int>, name: String): Double? =
    col.getValue(name).let { if (isNull(it)) null else getDouble(it) }

// Binds [values] from index [from] on: each a Long id (source ids), a String or an Int.
private fun SQLiteStatement.bindValues(from: Int, values: List<*>) {
    values.forEachIndexed { i, v ->
        when (v) {
            is Long -> bindLong(from + i, v)
            is Int -> bindLong(from + i, v.toLong())
            else -> bindText(from + i, v.toString())
        }
    }
}

private fun <T> SQLiteConnection.queryList(sql: String, args: List<*>, read: (SQLiteStatement, Map<String, Int>) -> T): List<T> =
    prepare(sql).use { st ->
        st.bindValues(1, args)
        val col = columnsOf(st)
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st, col))
        out
    }

private fun readChannel(st: SQLiteStatement, col: Map<String, Int>): ChannelEntity =
    ChannelEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
        st.textAt(col, "name") ?: "", st.textAt(col, "logoUrl"), st.textAt(col, "streamUrl") ?: "",
        st.textAt(col, "epgChannelId"), st.longAt(col, "number")?.toInt(), st.textAt(col, "remoteId"),
        st.longAt(col, "sortOrder")!!.toInt(), st.longAt(col, "catchup") != 0L, st.longAt(col, "catchupDays")!!.toInt(),
        st.textAt(col, "catchupSource"), st.textAt(col, "catchupType"), st.textAt(col, "httpHeaders"),
        st.textAt(col, "drmConfig"), st.textAt(col, "manifestType"), st.textAt(col, "directSource"),
        st.longAt(col, "contentHash")!!.toInt(),
    )

// A channel row with its category's name (column categoryName, null without a category).
private fun readChannelResult(st: SQLiteStatement, col: Map<String, Int>): ChannelSearchResult =
    ChannelSearchResult(readChannel(st, col), st.textAt(col, "categoryName"))

private fun readMovie(st: SQLiteStatement, col: Map<String, Int>): MovieEntity =
    MovieEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
        st.textAt(col, "name") ?: "", st.textAt(col, "posterUrl"), st.textAt(col, "backdropUrl"),
        st.longAt(col, "year")?.toInt(), st.doubleAt(col, "rating"), st.longAt(col, "durationSecs")?.toInt(),
        st.textAt(col, "plot"), st.textAt(col, "streamUrl") ?: "", st.textAt(col, "containerExt"),
        st.textAt(col, "remoteId"), st.longAt(col, "addedAt"), st.longAt(col, "sortOrder")!!.toInt(),
        st.textAt(col, "httpHeaders"), st.textAt(col, "drmConfig"), st.textAt(col, "manifestType"),
        st.longAt(col, "contentHash")!!.toInt(), st.textAt(col, "canonicalTitle") ?: "",
        st.textAt(col, "titleSignature") ?: "", st.longAt(col, "parsedYear")?.toInt(),
        st.textAt(col, "providerLanguage"), st.longAt(col, "qualityRank")!!.toInt(), st.textAt(col, "advertisedCapabilities"),
    )

private fun readSeries(st: SQLiteStatement, col: Map<String, Int>): SeriesEntity =
    SeriesEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
        st.textAt(col, "name") ?: "", st.textAt(col, "posterUrl"), st.textAt(col, "backdropUrl"),
        st.longAt(col, "year")?.toInt(), st.doubleAt(col, "rating"), st.textAt(col, "plot"),
        st.textAt(col, "remoteId"), st.longAt(col, "sortOrder")!!.toInt(), st.longAt(col, "contentHash")!!.toInt(),
        st.longAt(col, "addedAt"), st.longAt(col, "episodesSyncedAt") ?: 0L, st.textAt(col, "canonicalTitle") ?: "",
        st.textAt(col, "titleSignature") ?: "", st.longAt(col, "parsedYear")?.toInt(), st.textAt(col, "providerLanguage"),
        st.longAt(col, "qualityRank")!!.toInt(), st.textAt(col, "advertisedCapabilities"),
    )

private fun readCategory(st: SQLiteStatement, col: Map<String, Int>): CategoryEntity =
    CategoryEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, TypeTag.toMediaType(st.textAt(col, "mediaType")!!),
        st.textAt(col, "name") ?: "", st.textAt(col, "remoteId"), st.longAt(col, "sortOrder")!!.toInt(),
    )

private val ChannelDao2.db: RoomDatabase get() = (this as ChannelDaoImpl).database
private val BatchTaskRunner.db: RoomDatabase get() = (this as BatchTaskRunnerImpl).database
private val SeriesDao.db: RoomDatabase get() = (this as SeriesDaoImpl).database
private val CategoryDao.db: RoomDatabase get() = (this as CategoryDaoImpl).database

// ---- channels ----

/** The live channels profile [profileId] watched last, newest first, at most [limit] rows. */
fun ChannelDao2.observeRecent(profileId: Long, limit: Int): Flow<List<ChannelEntity>> =
    createFlow(db, false, arrayOf("channels", "watch_history")) { conn ->
        conn.queryList(
            "SELECT c.* FROM channels c INNER JOIN watch_history h ON h.itemId = c.id AND h.mediaType = 'LIVE' WHERE h.profileId = ? ORDER BY h.watchedAt DESC LIMIT ?",
            listOf(profileId, limit), ::readChannel,
        )
    }

/** The favourite live channels of profile [profileId], in the order they were added. */
fun ChannelDao2.observeFavorites(profileId: Long): Flow<List<ChannelEntity>> =
    createFlow(db, false, arrayOf("channels", "favorites")) { conn ->
        conn.queryList(
            "SELECT c.* FROM channels c INNER JOIN favorites f ON f.itemId = c.id AND f.mediaType = 'LIVE' WHERE f.profileId = ? ORDER BY f.addedAt ASC, f.id ASC",
            listOf(profileId), ::readChannel,
        )
    }

/** The channels of [sourceIds] whose name holds [text] (any case), by name, at most [limit]. */
suspend fun ChannelDao2.searchByName(sourceIds: List<*>, text: String, limit: Int): List<ChannelSearchResult> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT c.*, cat.name AS categoryName FROM channels c LEFT JOIN categories cat ON cat.id = c.categoryId WHERE c.sourceId IN (${placeholders(sourceIds.size)}) AND c.name LIKE '%' || ? || '%' ORDER BY c.name ASC LIMIT ?",
            sourceIds + listOf(text, limit), ::readChannelResult,
        )
    }

/** The channels of [sourceIds] matching the full-text query [match] (channels_fts), at most [limit]. */
suspend fun ChannelDao2.searchFts(sourceIds: List<*>, match: String, limit: Int): List<ChannelSearchResult> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT c.*, cat.name AS categoryName FROM channels c INNER JOIN channels_fts ON channels_fts.rowid = c.id LEFT JOIN categories cat ON cat.id = c.categoryId WHERE channels_fts MATCH ? AND c.sourceId IN (${placeholders(sourceIds.size)}) ORDER BY c.name ASC LIMIT ?",
            listOf(match) + sourceIds + listOf(limit), ::readChannelResult,
        )
    }

// ---- movies ----

/** The movies of [sourceIds] profile [profileId] watched last, newest first, at most [limit]. */
suspend fun BatchTaskRunner.getRecent(profileId: Long, sourceIds: List<*>, limit: Int): List<MovieEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT m.* FROM movies m INNER JOIN watch_history h ON h.itemId = m.id AND h.mediaType = 'MOVIE' WHERE h.profileId = ? AND m.sourceId IN (${placeholders(sourceIds.size)}) ORDER BY h.watchedAt DESC LIMIT ?",
            listOf(profileId) + sourceIds + listOf(limit), ::readMovie,
        )
    }

/** The favourite movies of [sourceIds] profile [profileId] has never watched, newest favourite first. */
suspend fun BatchTaskRunner.getUnwatchedFavorites(profileId: Long, sourceIds: List<*>, limit: Int): List<MovieEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT m.* FROM movies m INNER JOIN favorites f ON f.itemId = m.id AND f.mediaType = 'MOVIE' WHERE f.profileId = ? AND m.sourceId IN (${placeholders(sourceIds.size)}) AND NOT EXISTS (SELECT 1 FROM watch_history h WHERE h.profileId = f.profileId AND h.mediaType = 'MOVIE' AND h.itemId = m.id) ORDER BY f.addedAt DESC LIMIT ?",
            listOf(profileId) + sourceIds + listOf(limit), ::readMovie,
        )
    }

/** The movies of [sourceIds] whose name holds [text] (any case), by name, at most [limit]. */
suspend fun BatchTaskRunner.searchByName(sourceIds: List<*>, text: String, limit: Int): List<MovieEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT * FROM movies WHERE sourceId IN (${placeholders(sourceIds.size)}) AND name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT ?",
            sourceIds + listOf(text, limit), ::readMovie,
        )
    }

/** The movies of [sourceIds] matching the full-text query [match] (movies_fts), at most [limit]. */
suspend fun BatchTaskRunner.searchFts(sourceIds: List<*>, match: String, limit: Int): List<MovieEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT m.* FROM movies m INNER JOIN movies_fts ON movies_fts.rowid = m.id WHERE movies_fts MATCH ? AND m.sourceId IN (${placeholders(sourceIds.size)}) ORDER BY m.name ASC LIMIT ?",
            listOf(match) + sourceIds + listOf(limit), ::readMovie,
        )
    }

// ---- series ----

/** The series of [sourceIds] profile [profileId] watched last, newest first, at most [limit]. */
suspend fun SeriesDao.getRecent(profileId: Long, sourceIds: List<*>, limit: Int): List<SeriesEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT s.* FROM series s INNER JOIN watch_history h ON h.itemId = s.id AND h.mediaType = 'SERIES' WHERE h.profileId = ? AND s.sourceId IN (${placeholders(sourceIds.size)}) ORDER BY h.watchedAt DESC LIMIT ?",
            listOf(profileId) + sourceIds + listOf(limit), ::readSeries,
        )
    }

/** The favourite series of [sourceIds] profile [profileId] has never watched, newest favourite first. */
suspend fun SeriesDao.getUnwatchedFavorites(profileId: Long, sourceIds: List<*>, limit: Int): List<SeriesEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT s.* FROM series s INNER JOIN favorites f ON f.itemId = s.id AND f.mediaType = 'SERIES' WHERE f.profileId = ? AND s.sourceId IN (${placeholders(sourceIds.size)}) AND NOT EXISTS (SELECT 1 FROM watch_history h WHERE h.profileId = f.profileId AND h.mediaType = 'SERIES' AND h.itemId = s.id) ORDER BY f.addedAt DESC LIMIT ?",
            listOf(profileId) + sourceIds + listOf(limit), ::readSeries,
        )
    }

/** The series of [sourceIds] whose name holds [text] (any case), by name, at most [limit]. */
suspend fun SeriesDao.searchByName(sourceIds: List<*>, text: String, limit: Int): List<SeriesEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT * FROM series WHERE sourceId IN (${placeholders(sourceIds.size)}) AND name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT ?",
            sourceIds + listOf(text, limit), ::readSeries,
        )
    }

/** The series of [sourceIds] matching the full-text query [match] (series_fts), at most [limit]. */
suspend fun SeriesDao.searchFts(sourceIds: List<*>, match: String, limit: Int): List<SeriesEntity> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT s.* FROM series s INNER JOIN series_fts ON series_fts.rowid = s.id WHERE series_fts MATCH ? AND s.sourceId IN (${placeholders(sourceIds.size)}) ORDER BY s.name ASC LIMIT ?",
            listOf(match) + sourceIds + listOf(limit), ::readSeries,
        )
    }

// ---- categories, customizations, profiles ----

/** The categories of [sourceIds] for [type], as they change. */
fun CategoryDao.observeCategories(sourceIds: List<*>, type: MediaType): Flow<List<CategoryEntity>> =
    createFlow(db, false, arrayOf("categories")) { conn ->
        conn.queryList(
            "SELECT * FROM categories WHERE sourceId IN (${placeholders(sourceIds.size)}) AND mediaType = ?",
            sourceIds + listOf(TypeTag.fromMediaType(type)), ::readCategory,
        )
    }

/** The customizations of profile [profileId] for [type] (CatalogRepository.observeCustomizations). */
fun CatalogRepository.observe(profileId: Long, type: MediaType): Flow<SectionCustomizations> =
    observeCustomizations(profileId, type)

/** The keys ("sourceId:name") of the categories the user hid. */
val SectionCustomizations.hiddenCategoryIds: Set<*>
    get() = hiddenCategories

/** The user's names for items, by the item's "sourceId:externalId" key. */
@Suppress("UNCHECKED_CAST")
val SectionCustomizations.renamedItems: Map<String, String>
    get() = itemNames as Map<String, String>

/** The profile with [id], or null when there is none. */
suspend fun ProfileDao.getProfile(id: Long): ProfileEntity? = observeProfile(id).first()

/** Whether the profile is restricted: a kids profile. */
val ProfileEntity.isRestricted: Boolean
    get() = isKids

/** Whether any of the profile's sources is linked. */
fun hasSources(sources: ProfileSources): Boolean = sources.sources.isNotEmpty()

// ---- item keys and renaming ----

/** The provider's id of the channel (its remote id). */
val ChannelEntity.externalId: String?
    get() = remoteId

/** The provider's id of the movie (its remote id). */
val MovieEntity.externalId: String?
    get() = remoteId

/** The provider's id of the series (its remote id). */
val SeriesEntity.externalId: String?
    get() = remoteId

/** This channel under [name]. */
fun ChannelEntity.copy(name: String): ChannelEntity =
    ChannelEntity(
        id, sourceId, categoryId, name, logoUrl, streamUrl, epgChannelId, number, remoteId, sortOrder, catchup,
        catchupDays, catchupSource, catchupType, httpHeaders, drmConfig, manifestType, directSource, contentHash,
    )

/** This series under [name]. */
fun SeriesEntity.copy(name: String): SeriesEntity =
    SeriesEntity(
        id, sourceId, categoryId, name, posterUrl, backdropUrl, year, rating, plot, remoteId, sortOrder, contentHash,
        addedAt, episodesSyncedAt, canonicalTitle, titleSignature, parsedYear, providerLanguage, qualityRank,
        advertisedCapabilities,
    )
