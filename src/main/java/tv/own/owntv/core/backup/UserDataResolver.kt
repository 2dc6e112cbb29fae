package tv.own.owntv.core.backup

import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLITE_DATA_TEXT
import androidx.sqlite.SQLiteConnection
import org.json.JSONObject
import tv.own.owntv.core.model.MediaType

/**
 * How a user-data entry of a backup (a favorite, history, progress, order, sort or custom category
 * member row, or a tombstone of one: "kind", profile "p", media type "t", context "ctx", and its
 * item's identity: source "src", remote id "rid", name) is written into the local tables. Its item
 * is found in the local catalog by the identity, so an entry whose source has not been synced here
 * yet cannot be written until it has. BackupManager and BackupStore (with BackupImporter) use it.
 */
object UserDataResolver {
    /** HANDLED: written (or already there). PENDING: its item is not in the catalog yet. REFUSED: given up. */
    enum class Resolution { HANDLED, PENDING, REFUSED }

    /**
     * Writes [entry] (profile and source ids already local) on connection [c]. An unknown kind or
     * profile, or an entry without a source, is refused; an item that is not in the catalog is
     * pending, or refused with [giveUp] (the last pass, when every source has synced).
     */
    @JvmStatic
    fun resolve(c: SQLiteConnection, entry: JSONObject, giveUp: Boolean): Resolution {
        if (KINDS[entry.optString("kind")] == null || !entry.has("src")) return Resolution.REFUSED
        if (firstId(c, "SELECT id FROM profiles WHERE id = ?", entry.optLong("p", -1L)) == null) return Resolution.REFUSED
        val written = if (entry.optBoolean("tombstone")) writeTombstone(c, entry) else writeUserData(c, entry)
        return when {
            written != null -> Resolution.HANDLED
            giveUp -> Resolution.REFUSED
            else -> Resolution.PENDING
        }
    }
}

/**
 * Writes one user-data [entry] (profile and source already local): true when a row was added,
 * false when it was there already, null when its item is not in the local catalog (yet).
 */
internal fun writeUserData(c: SQLiteConnection, entry: JSONObject): Boolean? {
    val spec = KINDS[entry.optString("kind")] ?: return false
    val itemId = resolveItem(c, entry) ?: return null
    val profileId = entry.getLong("p")
    val type = entry.optString("t")
    val context = entry.optString("ctx")
    if (rowExists(c, spec, profileId, type, itemId, context)) return false
    val row = JSONObject().put("profileId", profileId).put(spec.itemColumn, itemId)
    if (spec.fixedType == null) row.put("mediaType", type)
    if (spec.hasContext) row.put("contextKey", context)
    for (column in spec.valueColumns) row.put(column, entry.opt(column))
    insert(c, spec.table, row, setOf("id"))
    return true
}

/**
 * Applies one tombstone [entry]: deletes the local row it names (unless that row was written here
 * after the deletion) and keeps the tombstone.
 */
internal fun writeTombstone(c: SQLiteConnection, entry: JSONObject): Boolean? {
    val spec = KINDS[entry.optString("kind")] ?: return false
    val itemId = resolveItem(c, entry) ?: return null
    val profileId = entry.getLong("p")
    val type = entry.optString("t")
    val context = entry.optString("ctx")
    exec(c, "DELETE FROM ${spec.table} WHERE ${tombstoneClause(spec)}", *tombstoneArgs(spec, entry, profileId, type, itemId, context))
    val identity = if (spec.hasContext) "$type:$context:$itemId" else "$type:$itemId"
    val kind = entry.optString("kind")
    if (query(c, "SELECT id FROM user_data_tombstones WHERE profileId = ? AND kind = ? AND identity = ?", profileId, kind, identity).isEmpty()) {
        exec(
            c,
            "INSERT INTO user_data_tombstones (profileId, kind, identity, deletedAt) VALUES (?, ?, ?, ?)",
            profileId, kind, identity, entry.optLong("deletedAt", System.currentTimeMillis()),
        )
    }
    return true
}

// ── Database helpers (values always bound as parameters) ──

/** The local id of the item an entry names: by its remote id in the entry's source, else by name. */
internal fun resolveItem(c: SQLiteConnection, entry: JSONObject): Long? {
    if (!entry.has("src")) return null
    val source = entry.getLong("src")
    val rid = entry.optString("rid").takeIf { it.isNotEmpty() && !entry.isNull("rid") }
    val name = entry.optString("name").takeIf { it.isNotEmpty() && !entry.isNull("name") }
    val table = when (entry.optString("t")) {
        "LIVE" -> "channels"
        "MOVIE" -> "movies"
        "SERIES" -> "series"
        "EPISODE" -> return resolveEpisode(c, source, rid, entry)
        else -> return null
    }
    if (rid != null) firstId(c, "SELECT id FROM $table WHERE sourceId = ? AND remoteId = ? LIMIT 1", source, rid)?.let { return it }
    if (name != null) firstId(c, "SELECT id FROM $table WHERE sourceId = ? AND name = ? LIMIT 1", source, name)?.let { return it }
    return null
}

internal fun resolveEpisode(c: SQLiteConnection, source: Long, rid: String?, entry: JSONObject): Long? {
    if (rid != null) {
        firstId(c, "SELECT e.id FROM episodes e JOIN series s ON s.id = e.seriesId WHERE s.sourceId = ? AND e.remoteId = ? LIMIT 1", source, rid)?.let { return it }
    }
    if (!entry.has("sn") || !entry.has("en")) return null
    val seriesRid = entry.optString("srid").takeIf { it.isNotEmpty() && !entry.isNull("srid") }
    val seriesId = (if (seriesRid != null) firstId(c, "SELECT id FROM series WHERE sourceId = ? AND remoteId = ? LIMIT 1", source, seriesRid) else null)
        ?: firstId(c, "SELECT id FROM series WHERE sourceId = ? AND name = ? LIMIT 1", source, entry.optString("sname"))
        ?: return null
    return firstId(
        c, "SELECT id FROM episodes WHERE seriesId = ? AND seasonNumber = ? AND episodeNumber = ? LIMIT 1",
        seriesId, entry.optLong("sn"), entry.optLong("en"),
    )
}

internal fun rowExists(c: SQLiteConnection, spec: Kind, profileId: Long, type: String, itemId: Long, context: String): Boolean =
    query(c, "SELECT id FROM ${spec.table} WHERE ${matchClause(spec)} LIMIT 1", *matchArgs(spec, profileId, type, itemId, context)).isNotEmpty()

/** The rows a tombstone deletes: the matching row, if it is not newer than the deletion. */
internal fun tombstoneClause(spec: Kind): String =
    if (spec.timeColumn == null) matchClause(spec) else matchClause(spec) + " AND " + spec.timeColumn + " <= ?"

internal fun tombstoneArgs(spec: Kind, entry: JSONObject, profileId: Long, type: String, itemId: Long, context: String): Array<Any?> {
    val args = matchArgs(spec, profileId, type, itemId, context)
    return if (spec.timeColumn == null) args else args + entry.optLong("deletedAt", Long.MAX_VALUE)
}

internal fun matchClause(spec: Kind): String = buildString {
    append("profileId = ? AND ").append(spec.itemColumn).append(" = ?")
    if (spec.fixedType == null) append(" AND mediaType = ?")
    if (spec.hasContext) append(" AND contextKey = ?")
}

internal fun matchArgs(spec: Kind, profileId: Long, type: String, itemId: Long, context: String): Array<Any?> {
    val args = arrayListOf<Any?>(profileId, itemId)
    if (spec.fixedType == null) args.add(type)
    if (spec.hasContext) args.add(context)
    return args.toTypedArray()
}

internal fun firstId(c: SQLiteConnection, sql: String, vararg args: Any?): Long? {
    val statement = c.prepare(sql)
    try {
        bind(statement, args)
        return if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
    } finally {
        statement.close()
    }
}

/** The rows [sql] gives, each as a JSON object of its columns by name (blobs left out). */
internal fun query(c: SQLiteConnection, sql: String, vararg args: Any?): List<JSONObject> {
    val statement = c.prepare(sql)
    try {
        bind(statement, args)
        val rows = ArrayList<JSONObject>()
        while (statement.step()) {
            val row = JSONObject()
            for (i in 0 until statement.getColumnCount()) {
                val name = statement.getColumnName(i)
                when (statement.getColumnType(i)) {
                    SQLITE_DATA_INTEGER -> row.put(name, statement.getLong(i))
                    SQLITE_DATA_FLOAT -> row.put(name, statement.getDouble(i))
                    SQLITE_DATA_TEXT -> row.put(name, statement.getText(i))
                    SQLITE_DATA_NULL -> row.put(name, JSONObject.NULL)
                    else -> Unit
                }
            }
            rows.add(row)
        }
        return rows
    } finally {
        statement.close()
    }
}

internal fun exec(c: SQLiteConnection, sql: String, vararg args: Any?) {
    val statement = c.prepare(sql)
    try {
        bind(statement, args)
        statement.step()
    } finally {
        statement.close()
    }
}

/** The columns of [table] (the schema's names, never the file's). */
internal fun columns(c: SQLiteConnection, table: String): List<String> =
    query(c, "PRAGMA table_info($table)").map { it.getString("name") }

/** Inserts the columns of [row] that [table] has (but [skip]); returns the new row id. */
internal fun insert(c: SQLiteConnection, table: String, row: JSONObject, skip: Set<String>): Long {
    val names = columns(c, table).filter { it !in skip && row.has(it) }
    val sql = "INSERT INTO $table (${names.joinToString(", ") { "`$it`" }}) VALUES (${names.joinToString(", ") { "?" }})"
    exec(c, sql, *names.map { row.opt(it) }.toTypedArray())
    return firstId(c, "SELECT last_insert_rowid()") ?: -1L
}

/** Overwrites row [id] of [table] with the columns of [row] that the table has (but [skip]). */
internal fun update(c: SQLiteConnection, table: String, row: JSONObject, id: Long, skip: Set<String>) {
    val names = columns(c, table).filter { it !in skip && row.has(it) }
    if (names.isEmpty()) return
    val sql = "UPDATE $table SET ${names.joinToString(", ") { "`$it` = ?" }} WHERE id = ?"
    exec(c, sql, *(names.map { row.opt(it) } + id).toTypedArray())
}

internal fun bind(statement: androidx.sqlite.SQLiteStatement, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        val index = i + 1
        when (value) {
            null, JSONObject.NULL -> statement.bindNull(index)
            is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
            is Int -> statement.bindLong(index, value.toLong())
            is Long -> statement.bindLong(index, value)
            is Float -> statement.bindDouble(index, value.toDouble())
            is Double -> statement.bindDouble(index, value)
            is Number -> statement.bindDouble(index, value.toDouble())
            else -> statement.bindText(index, value.toString())
        }
    }
}

/** One user-data kind: its table, item column, typed columns kept, and how a row is matched. */
internal class Kind(
    @JvmField val table: String,
    @JvmField val itemColumn: String,
    @JvmField val fixedType: String?,
    @JvmField val hasContext: Boolean,
    @JvmField val valueColumns: List<String>,
    @JvmField val timeColumn: String? = null,
)

/** The user-data kinds, by the "kind" tag BackupStore.KEYS lists. */
internal val KINDS: Map<String, Kind> = mapOf(
    "fav" to Kind("favorites", "itemId", null, false, listOf("addedAt"), "addedAt"),
    "his" to Kind("watch_history", "itemId", null, false, listOf("watchedAt"), "watchedAt"),
    "prog" to Kind("playback_progress", "itemId", null, false, listOf("positionMs", "durationMs", "updatedAt"), "updatedAt"),
    "order" to Kind("content_order", "itemId", null, true, listOf("position")),
    "member" to Kind("custom_category_members", "itemId", null, true, listOf("position")),
    "sort" to Kind("series_sort_order", "seriesId", MediaType.SERIES.name, false, listOf("seasonsDescending", "episodesDescending")),
)
