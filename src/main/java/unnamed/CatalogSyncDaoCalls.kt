package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.model.MediaType

/*
 * The catalog sync's queries (tables categories, channels, movies, series, and the watch history
 * and progress of removed items), on the DAOs' implementations. Every value is bound as a
 * parameter; lists of remote ids are bound one placeholder each (callers pass at most 500).
 */

private fun placeholderList(n: Int): String = List(n) { "?" }.joinToString(",")

private fun SQLiteStatement.bindAll(from: Int, values: List<String>) {
    values.forEachIndexed { i, v -> bindText(from + i, v) }
}

private fun columnsOf(st: SQLiteStatement): Map<String, Int> =
    st.getColumnNames().withIndex().associate { (i, n) -> n to i }

private fun SQLiteStatement.textAt(col: Map<String, Int>, name: String): String? =
    col.getValue(name).let { if (isNull(it)) null else getText(it) }

private fun SQLiteStatement.longAt(col: Map<String, Int>, name: String): Long? =
    col.getValue(name).let { if (isNull(it)) null else getLong(it) }

private fun SQLiteStatement.doubleAt(col: Map<String, Int>, name: String): Double? =
    col.getValue(name).let { if (isNull(it)) null else getDouble(it) }

private fun <T> SQLiteConnection.queryList(sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement, Map<String, Int>) -> T): List<T> =
    prepare(sql).use { st ->
        bind(st)
        val col = columnsOf(st)
        val out = ArrayList<T>()
        while (st.step()) out.add(read(st, col))
        out
    }

private fun SQLiteConnection.execute(sql: String, bind: (SQLiteStatement) -> Unit) {
    prepare(sql).use { st -> bind(st); st.step() }
}

private fun readCategory(st: SQLiteStatement, col: Map<String, Int>): CategoryEntity =
    CategoryEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, TypeTag.toMediaType(st.textAt(col, "mediaType")!!),
        st.textAt(col, "name") ?: "", st.textAt(col, "remoteId"), st.longAt(col, "sortOrder")!!.toInt(),
    )

private fun readChannelRow(st: SQLiteStatement, col: Map<String, Int>): ChannelEntity =
    ChannelEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
        st.textAt(col, "name") ?: "", st.textAt(col, "logoUrl"), st.textAt(col, "streamUrl") ?: "",
        st.textAt(col, "epgChannelId"), st.longAt(col, "number")?.toInt(), st.textAt(col, "remoteId"),
        st.longAt(col, "sortOrder")!!.toInt(), st.longAt(col, "catchup") != 0L, st.longAt(col, "catchupDays")!!.toInt(),
        st.textAt(col, "catchupSource"), st.textAt(col, "catchupType"), st.textAt(col, "httpHeaders"),
        st.textAt(col, "drmConfig"), st.textAt(col, "manifestType"), st.textAt(col, "directSource"),
        st.longAt(col, "contentHash")!!.toInt(),
    )

private fun readMovieRow(st: SQLiteStatement, col: Map<String, Int>): MovieEntity =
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

/** A series row as the sync compares it: episodesSyncedAt reads as 0, the value the sync's rows carry. */
private fun readSeriesRow(st: SQLiteStatement, col: Map<String, Int>): SeriesEntity =
    SeriesEntity(
        st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
        st.textAt(col, "name") ?: "", st.textAt(col, "posterUrl"), st.textAt(col, "backdropUrl"),
        st.longAt(col, "year")?.toInt(), st.doubleAt(col, "rating"), st.textAt(col, "plot"),
        st.textAt(col, "remoteId"), st.longAt(col, "sortOrder")!!.toInt(), st.longAt(col, "contentHash")!!.toInt(),
        st.longAt(col, "addedAt"), 0L, st.textAt(col, "canonicalTitle") ?: "", st.textAt(col, "titleSignature") ?: "",
        st.longAt(col, "parsedYear")?.toInt(), st.textAt(col, "providerLanguage"),
        st.longAt(col, "qualityRank")!!.toInt(), st.textAt(col, "advertisedCapabilities"),
    )

// ---- categories ----

private val CategoryDao.db: RoomDatabase get() = (this as CategoryDaoImpl).database

/** The stored categories of [sourceId] and [mediaType] whose remote id is one of [remoteIds]. */
suspend fun CategoryDao.getByRemoteIds(sourceId: Long, mediaType: MediaType, remoteIds: List<String>): List<CategoryEntity> {
    if (remoteIds.isEmpty()) return emptyList()
    return performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT * FROM categories WHERE sourceId = ? AND mediaType = ? AND remoteId IN (${placeholderList(remoteIds.size)})",
            { st -> st.bindLong(1, sourceId); st.bindText(2, TypeTag.fromMediaType(mediaType)); st.bindAll(3, remoteIds) },
            ::readCategory,
        )
    }
}

/** Writes [categories] over their stored rows (matched by id). */
suspend fun CategoryDao.updateAll(categories: List<CategoryEntity>) {
    performSuspending(db, false, true) { conn -> EntityUpdateAdapter(0.toByte()).handleMultiple(conn, categories) }
}

@Suppress("UNCHECKED_CAST")
/** Inserts [categories]; the new row ids in the same order (-1 for a row that was not inserted). */
suspend fun CategoryDao.insertAll(categories: List<CategoryEntity>): List<Long> =
    performSuspending(db, false, true) { conn -> DatabaseEntityInserter(0.toByte()).insertAndReturnIdsList(conn, categories) as List<Long> }

/** The remote ids of the stored categories of [sourceId] and [mediaType]. */
suspend fun CategoryDao.getRemoteIds(sourceId: Long, mediaType: MediaType): List<String> =
    performSuspending(db, true, false) { conn ->
        conn.queryList(
            "SELECT remoteId FROM categories WHERE sourceId = ? AND mediaType = ? AND remoteId IS NOT NULL",
            { st -> st.bindLong(1, sourceId); st.bindText(2, TypeTag.fromMediaType(mediaType)) },
            { st, _ -> st.getText(0) },
        )
    }

/** Deletes the categories of [sourceId] and [mediaType] whose remote id is one of [remoteIds]. */
suspend fun CategoryDao.deleteByRemoteIds(sourceId: Long, mediaType: MediaType, remoteIds: List<String>) {
    if (remoteIds.isEmpty()) return
    performSuspending(db, false, true) { conn ->
        conn.execute("DELETE FROM categories WHERE sourceId = ? AND mediaType = ? AND remoteId IN (${placeholderList(remoteIds.size)})") { st ->
            st.bindLong(1, sourceId); st.bindText(2, TypeTag.fromMediaType(mediaType)); st.bindAll(3, remoteIds)
        }
    }
}

// ---- channels, movies, series: one helper set over a table name chosen here ----

private class CatalogTable<E>(
    val db: RoomDatabase,
    val table: String,
    val mediaType: MediaType,
    val read: (SQLiteStatement, Map<String, Int>) -> E,
    val inserter: DatabaseEntityInserter,
    val updater: EntityUpdateAdapter?,
) {
    suspend fun remoteIds(sourceId: Long): List<String> = performSuspending(db, true, false) { conn ->
        conn.queryList("SELECT remoteId FROM $table WHERE sourceId = ? AND remoteId IS NOT NULL", { it.bindLong(1, sourceId) }) { st, _ -> st.getText(0) }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun insertAll(rows: List<E>): List<Long> = performSuspending(db, false, true) { conn ->
        inserter.insertAndReturnIdsList(conn, rows) as List<Long>
    }

    suspend fun updateAll(rows: List<E>) {
        performSuspending(db, false, true) { conn -> updater!!.handleMultiple(conn, rows) }
    }

    suspend fun deleteByRemoteIds(sourceId: Long, remoteIds: List<String>) {
        if (remoteIds.isEmpty()) return
        performSuspending(db, false, true) { conn ->
            conn.execute("DELETE FROM $table WHERE sourceId = ? AND remoteId IN (${placeholderList(remoteIds.size)})") { st ->
                st.bindLong(1, sourceId); st.bindAll(2, remoteIds)
            }
        }
    }

    suspend fun byRemoteIds(sourceId: Long, remoteIds: List<String>): List<E> {
        if (remoteIds.isEmpty()) return emptyList()
        return performSuspending(db, true, false) { conn ->
            conn.queryList(
                "SELECT * FROM $table WHERE sourceId = ? AND remoteId IN (${placeholderList(remoteIds.size)})",
                { st -> st.bindLong(1, sourceId); st.bindAll(2, remoteIds) },
                read,
            )
        }
    }

    suspend fun idsByRemoteIds(sourceId: Long, remoteIds: List<String>): List<Long> {
        if (remoteIds.isEmpty()) return emptyList()
        return performSuspending(db, true, false) { conn ->
            conn.queryList(
                "SELECT id FROM $table WHERE sourceId = ? AND remoteId IN (${placeholderList(remoteIds.size)})",
                { st -> st.bindLong(1, sourceId); st.bindAll(2, remoteIds) },
            ) { st, _ -> st.getLong(0) }
        }
    }

    /** Deletes the watch history and playback progress of the rows of [sourceId] with these remote ids. */
    suspend fun deleteHistory(sourceId: Long, remoteIds: List<String>) {
        if (remoteIds.isEmpty()) return
        performSuspending(db, false, true) { conn ->
            for (history in listOf("watch_history", "playback_progress")) {
                conn.execute(
                    "DELETE FROM $history WHERE mediaType = ? AND itemId IN " +
                        "(SELECT id FROM $table WHERE sourceId = ? AND remoteId IN (${placeholderList(remoteIds.size)}))"
                ) { st ->
                    st.bindText(1, TypeTag.fromMediaType(mediaType)); st.bindLong(2, sourceId); st.bindAll(3, remoteIds)
                }
            }
        }
    }

    suspend fun idMap(sourceId: Long): Map<String, Long> = performSuspending(db, true, false) { conn ->
        val out = HashMap<String, Long>()
        conn.prepare("SELECT remoteId, id FROM $table WHERE sourceId = ? AND remoteId IS NOT NULL").use { st ->
            st.bindLong(1, sourceId)
            while (st.step()) out[st.getText(0)] = st.getLong(1)
        }
        out
    }

    suspend fun count(sourceId: Long): Int = performSuspending(db, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM $table WHERE sourceId = ?").use { st ->
            st.bindLong(1, sourceId)
            if (st.step()) st.getLong(0).toInt() else 0
        }
    }

    suspend fun deleteAll(sourceId: Long) {
        performSuspending(db, false, true) { conn ->
            conn.execute("DELETE FROM $table WHERE sourceId = ?") { it.bindLong(1, sourceId) }
        }
    }
}

private val ChannelDao2.table: CatalogTable<ChannelEntity>
    get() = CatalogTable((this as ChannelDaoImpl).database, "channels", MediaType.LIVE, ::readChannelRow,
        DatabaseEntityInserter(1.toByte()), EntityUpdateAdapter(1.toByte()))

private val BatchTaskRunner.table: CatalogTable<MovieEntity>
    get() = CatalogTable((this as BatchTaskRunnerImpl).db, "movies", MediaType.MOVIE, ::readMovieRow,
        DatabaseEntityInserter(12.toByte()), EntityUpdateAdapter(3.toByte()))

private val SeriesDao.table: CatalogTable<SeriesEntity>
    get() = CatalogTable((this as SeriesDaoImpl).db, "series", MediaType.SERIES, ::readSeriesRow,
        DatabaseEntityInserter(18.toByte()), null)

suspend fun ChannelDao2.getRemoteIds(sourceId: Long): List<String> = table.remoteIds(sourceId)
suspend fun ChannelDao2.insertAll(rows: List<ChannelEntity>): List<Long> = table.insertAll(rows)
suspend fun ChannelDao2.updateAll(rows: List<ChannelEntity>) = table.updateAll(rows)
suspend fun ChannelDao2.deleteByRemoteIds(sourceId: Long, remoteIds: List<String>) = table.deleteByRemoteIds(sourceId, remoteIds)
suspend fun ChannelDao2.getByRemoteIds(sourceId: Long, remoteIds: List<String>): List<ChannelEntity> = table.byRemoteIds(sourceId, remoteIds)
suspend fun ChannelDao2.getIdMap(sourceId: Long): Map<String, Long> = table.idMap(sourceId)
suspend fun ChannelDao2.countBySource(sourceId: Long): Int = table.count(sourceId)
suspend fun ChannelDao2.deleteBySource(sourceId: Long) = table.deleteAll(sourceId)

suspend fun BatchTaskRunner.getRemoteIds(sourceId: Long): List<String> = table.remoteIds(sourceId)
suspend fun BatchTaskRunner.insertAll(rows: List<MovieEntity>): List<Long> = table.insertAll(rows)
suspend fun BatchTaskRunner.updateAll(rows: List<MovieEntity>) = table.updateAll(rows)
suspend fun BatchTaskRunner.deleteByRemoteIds(sourceId: Long, remoteIds: List<String>) = table.deleteByRemoteIds(sourceId, remoteIds)
suspend fun BatchTaskRunner.getByRemoteIds(sourceId: Long, remoteIds: List<String>): List<MovieEntity> = table.byRemoteIds(sourceId, remoteIds)
suspend fun BatchTaskRunner.deleteHistoryByRemoteIds(sourceId: Long, remoteIds: List<String>) = table.deleteHistory(sourceId, remoteIds)
suspend fun BatchTaskRunner.getIdsByRemoteIds(sourceId: Long, remoteIds: List<String>): List<Long> = table.idsByRemoteIds(sourceId, remoteIds)
suspend fun BatchTaskRunner.getIdMap(sourceId: Long): Map<String, Long> = table.idMap(sourceId)
suspend fun BatchTaskRunner.countBySource(sourceId: Long): Int = table.count(sourceId)
suspend fun BatchTaskRunner.deleteBySource(sourceId: Long) = table.deleteAll(sourceId)

suspend fun SeriesDao.getRemoteIds(sourceId: Long): List<String> = table.remoteIds(sourceId)
suspend fun SeriesDao.insertAll(rows: List<SeriesEntity>): List<Long> = table.insertAll(rows)

/**
 * Writes [rows] over their stored series (matched by id), all columns but episodesSyncedAt, which
 * the episode sync owns.
 */
suspend fun SeriesDao.updateAll(rows: List<SeriesEntity>) {
    performSuspending((this as SeriesDaoImpl).db, false, true) { conn ->
        conn.prepare(
            "UPDATE series SET sourceId = ?, categoryId = ?, name = ?, posterUrl = ?, backdropUrl = ?, year = ?, rating = ?, " +
                "plot = ?, remoteId = ?, sortOrder = ?, contentHash = ?, addedAt = ?, canonicalTitle = ?, titleSignature = ?, " +
                "parsedYear = ?, providerLanguage = ?, qualityRank = ?, advertisedCapabilities = ? WHERE id = ?"
        ).use { st ->
            for (s in rows) {
                fun text(i: Int, v: String?) = if (v == null) st.bindNull(i) else st.bindText(i, v)
                fun long(i: Int, v: Long?) = if (v == null) st.bindNull(i) else st.bindLong(i, v)
                st.bindLong(1, s.sourceId); long(2, s.categoryId); st.bindText(3, s.name); text(4, s.posterUrl)
                text(5, s.backdropUrl); long(6, s.year?.toLong())
                if (s.rating == null) st.bindNull(7) else st.bindDouble(7, s.rating)
                text(8, s.plot); text(9, s.remoteId); st.bindLong(10, s.sortOrder.toLong()); st.bindLong(11, s.contentHash.toLong())
                long(12, s.addedAt); st.bindText(13, s.canonicalTitle); st.bindText(14, s.titleSignature)
                long(15, s.parsedYear?.toLong()); text(16, s.providerLanguage); st.bindLong(17, s.qualityRank.toLong())
                text(18, s.advertisedCapabilities); st.bindLong(19, s.id)
                st.step()
                st.reset()
            }
        }
    }
}

suspend fun SeriesDao.deleteByRemoteIds(sourceId: Long, remoteIds: List<String>) = table.deleteByRemoteIds(sourceId, remoteIds)
suspend fun SeriesDao.getByRemoteIds(sourceId: Long, remoteIds: List<String>): List<SeriesEntity> = table.byRemoteIds(sourceId, remoteIds)
suspend fun SeriesDao.deleteHistoryByRemoteIds(sourceId: Long, remoteIds: List<String>) = table.deleteHistory(sourceId, remoteIds)
suspend fun SeriesDao.getIdsByRemoteIds(sourceId: Long, remoteIds: List<String>): List<Long> = table.idsByRemoteIds(sourceId, remoteIds)
suspend fun SeriesDao.getIdMap(sourceId: Long): Map<String, Long> = table.idMap(sourceId)
suspend fun SeriesDao.countBySource(sourceId: Long): Int = table.count(sourceId)
suspend fun SeriesDao.deleteBySource(sourceId: Long) = table.deleteAll(sourceId)

// ---- sources and profiles ----

/** The ids of the profiles that source [sourceId] is linked to (table profile_source). */
@Suppress("UNCHECKED_CAST")
suspend fun CacheProvider.fetchSources(sourceId: Long): List<Long> =
    // ProviderDao_Impl runs this lookup (SELECT profileId FROM profile_source WHERE sourceId = ?)
    // under the name deleteSource.
    (this as ProviderDao_Impl).deleteSource(sourceId) as List<Long>

/** Whether profile [profileId] hides categories that a sync adds (key hide_new_categories_<id>; false when unset). */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.getSourceFlow(profileId: Long): Flow<Boolean> {
    val key = booleanPreferencesKey("hide_new_categories_$profileId")
    return panelFlow { prefs -> (prefs as Preferences)[key] ?: false } as Flow<Boolean>
}

/** These customizations with the category keys [keys] hidden ([hidden] true) or shown. */
@Suppress("UNCHECKED_CAST")
fun SectionCustomizations.withCategoryKeys(keys: List<String>, hidden: Boolean): SectionCustomizations {
    val categories = LinkedHashSet(hiddenCategories as Set<String>)
    if (hidden) categories.addAll(keys) else categories.removeAll(keys.toSet())
    return SectionCustomizations(
        categories, hiddenItems, categoryNames, itemNames, categoryOrder, epgMatches, epgShifts,
        customCategories, movedFromOrigin,
    )
}
