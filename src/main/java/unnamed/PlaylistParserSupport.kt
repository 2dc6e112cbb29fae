package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.backup.BackupStore
import tv.own.owntv.core.backup.UserDataResolver

// The pieces PlaylistParser's episode sync (EpisodeSync) and SourceRefreshChecker use: the
// episodes queries, the diff of stored against fetched episodes and the Stalker season pages.

private fun columnsOf(st: SQLiteStatement): Map<String, Int> =
    (0 until st.getColumnCount()).associateBy { st.getColumnName(it) }

private fun SQLiteStatement.textAt(col: Map<String, Int>, name: String): String? =
    col[name]?.let { if (isNull(it)) null else getText(it) }

private fun SQLiteStatement.longAt(col: Map<String, Int>, name: String): Long? =
    col[name]?.let { if (isNull(it)) null else getLong(it) }

private fun SQLiteStatement.doubleAt(col: Map<String, Int>, name: String): Double? =
    col[name]?.let { if (isNull(it)) null else getDouble(it) }

/** Reads every row of [st] (a `SELECT * FROM episodes ...`) as EpisodeEntity. */
fun readEpisodes(st: SQLiteStatement): List<EpisodeEntity> {
    val col = columnsOf(st)
    val rows = ArrayList<EpisodeEntity>()
    while (st.step()) {
        rows.add(
            EpisodeEntity(
                st.longAt(col, "id")!!, st.longAt(col, "seriesId")!!, st.longAt(col, "seasonId"),
                st.longAt(col, "seasonNumber")!!.toInt(), st.longAt(col, "episodeNumber")!!.toInt(),
                st.textAt(col, "name") ?: "", st.textAt(col, "plot"), st.textAt(col, "streamUrl") ?: "",
                st.longAt(col, "durationSecs")?.toInt(), st.textAt(col, "containerExt"), st.textAt(col, "remoteId"),
                st.textAt(col, "httpHeaders"), st.textAt(col, "drmConfig"), st.textAt(col, "manifestType"),
                st.longAt(col, "airDateMs"),
            )
        )
    }
    return rows
}

/** The stored episodes of series [serverId] ([kind] 20 is this query of the series DAO). */
class ServerQueryBlock(private val serverId: Long, private val kind: Byte) : (SQLiteConnection) -> List<EpisodeEntity> {
    override fun invoke(conn: SQLiteConnection): List<EpisodeEntity> =
        conn.prepare("SELECT * FROM episodes WHERE seriesId = ? ORDER BY seasonNumber, episodeNumber").use { st ->
            st.bindLong(1, serverId)
            readEpisodes(st)
        }
}

/** What changed between the stored and the fetched episodes of a series (EpisodeDiffer.diff). */
class EpisodeDiff(
    private val updated: List<EpisodeEntity>,
    private val added: List<EpisodeEntity>,
    private val removedIds: List<Long>,
) {
    /** Fetched episodes that differ from their stored row, carrying that row's id. */
    fun updated(): List<EpisodeEntity> = updated
    /** Fetched episodes with no stored row. */
    fun added(): List<EpisodeEntity> = added
    /** Ids of stored rows the fetch no longer has. */
    fun removedIds(): List<Long> = removedIds
}

object EpisodeDiffer {
    /**
     * Matches fetched episodes to stored ones by season and episode number (the first of
     * duplicates wins). A match that differs in anything but its id and season row becomes an
     * update with the stored id and season row; an unmatched fetched episode is added; an
     * unmatched stored one is removed.
     */
    @JvmStatic
    fun diff(current: List<EpisodeEntity>, fetched: List<EpisodeEntity>): EpisodeDiff {
        val stored = LinkedHashMap<Pair<Int, Int>, EpisodeEntity>()
        for (row in current) stored.putIfAbsent(row.seasonNumber to row.episodeNumber, row)
        val seen = HashSet<Pair<Int, Int>>()
        val updated = ArrayList<EpisodeEntity>()
        val added = ArrayList<EpisodeEntity>()
        for (episode in fetched) {
            val key = episode.seasonNumber to episode.episodeNumber
            if (!seen.add(key)) continue
            val old = stored[key]
            if (old == null) {
                added.add(episode)
            } else {
                val merged = episode.copy(id = old.id, seasonId = episode.seasonId ?: old.seasonId)
                if (merged != old) updated.add(merged)
            }
        }
        val removed = stored.filterKeys { it !in seen }.values.map { it.id }
        return EpisodeDiff(updated, added, removed)
    }
}

/** Writes [rows] to episodes: [kind] 0 inserts them (new ids), 1 updates them by id. */
class EpisodeWriteBlock(
    private val dao: SeriesDaoImpl,
    private val rows: List<EpisodeEntity>,
    private val kind: Byte,
) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        val sql = if (kind.toInt() == 0) {
            "INSERT INTO episodes (seriesId, seasonId, seasonNumber, episodeNumber, name, plot, streamUrl, durationSecs, " +
                "containerExt, remoteId, httpHeaders, drmConfig, manifestType, airDateMs) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
        } else {
            "UPDATE episodes SET seriesId = ?, seasonId = ?, seasonNumber = ?, episodeNumber = ?, name = ?, plot = ?, streamUrl = ?, " +
                "durationSecs = ?, containerExt = ?, remoteId = ?, httpHeaders = ?, drmConfig = ?, manifestType = ?, airDateMs = ? WHERE id = ?"
        }
        conn.prepare(sql).use { st ->
            for (e in rows) {
                st.reset()
                st.clearBindings()
                st.bindLong(1, e.seriesId)
                bindLongOrNull(st, 2, e.seasonId)
                st.bindLong(3, e.seasonNumber.toLong())
                st.bindLong(4, e.episodeNumber.toLong())
                st.bindText(5, e.name)
                bindTextOrNull(st, 6, e.plot)
                st.bindText(7, e.streamUrl)
                bindLongOrNull(st, 8, e.durationSecs?.toLong())
                bindTextOrNull(st, 9, e.containerExt)
                bindTextOrNull(st, 10, e.remoteId)
                bindTextOrNull(st, 11, e.httpHeaders)
                bindTextOrNull(st, 12, e.drmConfig)
                bindTextOrNull(st, 13, e.manifestType)
                bindLongOrNull(st, 14, e.airDateMs)
                if (kind.toInt() != 0) st.bindLong(15, e.id)
                st.step()
            }
        }
    }

    private fun bindLongOrNull(st: SQLiteStatement, index: Int, value: Long?) {
        if (value == null) st.bindNull(index) else st.bindLong(index, value)
    }

    private fun bindTextOrNull(st: SQLiteStatement, index: Int, value: String?) {
        if (value == null) st.bindNull(index) else st.bindText(index, value)
    }
}

object SqlText {
    /** [prefix] followed by one "?" per element of [values], comma-separated, and [suffix]. */
    @JvmStatic
    fun withPlaceholders(values: Collection<*>, prefix: StringBuilder, suffix: String): String {
        values.indices.joinTo(prefix, ", ") { "?" }
        return prefix.append(suffix).toString()
    }
}

/** Runs [sql] with [ids] bound in order, as longs ([kind] 7 is a delete by id). */
class SqlIdsBlock(private val sql: String, private val ids: List<Long>, private val kind: Byte) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        conn.prepare(sql).use { st ->
            ids.forEachIndexed { i, id -> st.bindLong(i + 1, id) }
            st.step()
        }
    }
}

/** Stores [time] as the episode sync time of series [seriesId] ([kind] 7 is this update). */
class TimestampBlock(private val kind: Byte, private val time: Long, private val seriesId: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(conn: SQLiteConnection) {
        conn.prepare("UPDATE series SET episodesSyncedAt = ? WHERE id = ?").use { st ->
            st.bindLong(1, time)
            st.bindLong(2, seriesId)
            st.step()
        }
    }
}

/** The number of stored episodes of series [seriesId]. */
suspend fun SeriesDao.countEpisodes(seriesId: Long): Int =
    performSuspending((this as SeriesDaoImpl).database, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM episodes WHERE seriesId = ?").use { st ->
            st.bindLong(1, seriesId)
            if (st.step()) st.getLong(0).toInt() else 0
        }
    }

/** The stored series [id], or null. */
suspend fun SeriesDao.getSeries(id: Long): SeriesEntity? =
    performSuspending((this as SeriesDaoImpl).database, true, false) { conn ->
        conn.prepare("SELECT * FROM series WHERE id = ?").use { st ->
            st.bindLong(1, id)
            if (!st.step()) return@use null
            val col = columnsOf(st)
            SeriesEntity(
                st.longAt(col, "id")!!, st.longAt(col, "sourceId")!!, st.longAt(col, "categoryId"),
                st.textAt(col, "name") ?: "", st.textAt(col, "posterUrl"), st.textAt(col, "backdropUrl"),
                st.longAt(col, "year")?.toInt(), st.doubleAt(col, "rating"), st.textAt(col, "plot"),
                st.textAt(col, "remoteId"), st.longAt(col, "sortOrder")!!.toInt(), st.longAt(col, "contentHash")!!.toInt(),
                st.longAt(col, "addedAt"), st.longAt(col, "episodesSyncedAt") ?: 0L, st.textAt(col, "canonicalTitle") ?: "",
                st.textAt(col, "titleSignature") ?: "", st.longAt(col, "parsedYear")?.toInt(), st.textAt(col, "providerLanguage"),
                st.longAt(col, "qualityRank")!!.toInt(), st.textAt(col, "advertisedCapabilities"),
            )
        }
    }

/** The stored source [id], or null (the sources DAO's getById). */
suspend fun CacheProvider.getSource(id: Long): SourceEntity? = getById(id)

/** The Counter as a page number (PlaylistParser's paging). */
var Counter.value: Int
    get() = count
    set(v) {
        count = v
    }

/**
 * Writes the backup user-data entries kept pending until their items exist (the file
 * "backup_pending.json" of the backup import, BackupManager's pending list) whose items the
 * catalog now holds, through [BackupStore.resolveUserDataItem]; the rest stay pending. Run after
 * new episodes were stored. Returns how many were written.
 */
suspend fun BackupStore.backupNow(): Long = withContext(Dispatchers.IO) {
    val file = File(context.filesDir, "backup_pending.json")
    if (!file.exists()) return@withContext 0L
    val entries = runCatching { JSONArray(file.readText(Charsets.UTF_8)) }.getOrNull() ?: return@withContext 0L
    var written = 0L
    val still = JSONArray()
    for (i in 0 until entries.length()) {
        val entry = entries.optJSONObject(i) ?: continue
        when (resolveUserDataItem(entry, false)) {
            UserDataResolver.Resolution.HANDLED -> written++
            UserDataResolver.Resolution.PENDING -> still.put(entry)
            UserDataResolver.Resolution.REFUSED -> Unit
        }
    }
    if (still.length() == 0) file.delete() else file.writeText(still.toString(), Charsets.UTF_8)
    written
}

/** Tells observers how many backed-up user-data entries were written after a sync. */
object BackupEvents {
    private val events = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** The written counts, one per report above zero. */
    @JvmStatic
    val written: SharedFlow<Int> get() = events

    @JvmStatic
    fun report(count: Int) {
        if (count > 0) events.tryEmit(count)
    }
}

/**
 * One season of a Stalker series (a row of vod get_ordered_list with movie_id): its [id] as the
 * portal gives it ("movieId:season"), the season number, the play command and the episode
 * numbers listed in its "series" array.
 */
class SeriesInfoResult(
    private val id: String,
    private val season: Int?,
    private val command: String?,
    private val episodes: List<String>,
) {
    fun seriesId(): String = id
    fun season(): Int? = season
    fun command(): String? = command
    fun episodeNumbers(): List<String> = episodes

    companion object {
        @JvmStatic
        fun fromJson(row: JSONObject): SeriesInfoResult {
            val id = row.optString("id")
            val season = row.optString("season_number").trim().toIntOrNull()
                ?: id.substringAfterLast(':', "").trim().toIntOrNull()
            val numbers = ArrayList<String>()
            row.optJSONArray("series")?.let { array ->
                for (i in 0 until array.length()) array.opt(i)?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let(numbers::add)
            }
            return SeriesInfoResult(id, season, row.optString("cmd").trim().takeIf { it.isNotEmpty() }, numbers)
        }
    }
}

/** One page of a Stalker series' seasons: the rows, the page size and the total the portal reports. */
class SeriesPage(private val items: List<SeriesInfoResult>, private val perPage: Int, private val total: Int) {
    fun items(): List<SeriesInfoResult> = items
    fun perPage(): Int = perPage
    fun total(): Int = total

    companion object {
        /** Reads a get_ordered_list answer ({"js": {"total_items", "max_page_items", "data"}}). */
        @JvmStatic
        fun parse(body: String): SeriesPage {
            val root = JSONObject(body)
            val js = root.optJSONObject("js") ?: root
            val data = js.optJSONArray("data") ?: JSONArray()
            val items = (0 until data.length()).mapNotNull { data.optJSONObject(it) }.map { SeriesInfoResult.fromJson(it) }
            return SeriesPage(
                items,
                js.optString("max_page_items").trim().toIntOrNull() ?: 0,
                js.optString("total_items").trim().toIntOrNull() ?: 0,
            )
        }
    }
}
