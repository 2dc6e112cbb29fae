package tv.own.owntv.core.backup

import android.content.Context
import androidx.sqlite.SQLiteConnection
import org.json.JSONArray
import org.json.JSONObject
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.MediaType
import unnamed.ApiClient
import unnamed.BatchTaskRunner
import unnamed.ChannelDao2
import unnamed.DbCalls
import unnamed.DelaySource
import unnamed.EpisodeRepository
import unnamed.ListAdapter
import unnamed.MediaRepository
import unnamed.MediaRepository2
import unnamed.MediaSender
import unnamed.SeriesDao
import unnamed.SortOrderStore
import unnamed.UserDataBackup

/**
 * The per-profile user-data backup store: the user data of items (favorites, history, progress,
 * order, series sort order, custom category members) is kept and restored by kind, and a deleted
 * entry leaves a tombstone (table user_data_tombstones) so a sync does not bring it back. The first
 * commit has no source for this class: the registry builds it (ModuleFactoryA case 24) from the
 * DAOs below and the database; only the members its callers in the build use are written here.
 */
class BackupStore(
    context: Context,
    @JvmField val channelDao: ChannelDao2,
    @JvmField val movieDao: BatchTaskRunner,
    @JvmField val seriesDao: SeriesDao,
    @JvmField val profileDao: DelaySource,
    @JvmField val favoriteDao: EpisodeRepository,
    @JvmField val historyDao: ApiClient,
    @JvmField val progressDao: MediaRepository2,
    @JvmField val contentOrderDao: MediaRepository,
    @JvmField val customCategoryDao: MediaSender,
    @JvmField val seriesSortOrderDao: SortOrderStore,
    @JvmField val tombstoneDao: ListAdapter,
    @JvmField val database: OwnTVDatabase,
) : UserDataBackup {
    /** The application context, so the store never holds on to a shorter-lived one. */
    @JvmField val context: Context = context.applicationContext

    /**
     * Leaves a tombstone for the [kind] entry of item [itemId] (of [type], in custom category
     * [contextKey] for "member" entries) of [profileId], replacing an earlier one.
     */
    suspend fun backupItem(profileId: Long, kind: String, type: MediaType, itemId: Long, contextKey: String? = null) {
        val identity = if (contextKey == null) "${type.name}:$itemId" else "${type.name}:$contextKey:$itemId"
        val deletedAt = System.currentTimeMillis()
        DbCalls.perform(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO user_data_tombstones (profileId, kind, identity, deletedAt) VALUES (?, ?, ?, ?)"
            )
            try {
                statement.bindLong(1, profileId)
                statement.bindText(2, kind)
                statement.bindText(3, identity)
                statement.bindLong(4, deletedAt)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Writes the backup user-data [item] (BackupImporter's pass) through [UserDataResolver]: its
     * item is looked up in the catalog by its identity. With [unmatchedFavorites] an item that is
     * not in the catalog is refused (the last pass) instead of being kept pending.
     */
    suspend fun resolveUserDataItem(item: JSONObject, unmatchedFavorites: Boolean): UserDataResolver.Resolution =
        DbCalls.perform(database, false, true) { connection -> UserDataResolver.resolve(connection, item, unmatchedFavorites) }

    /**
     * The user data of the items of source [sourceId] whose kind is one of [kinds] (of [KEYS]),
     * one entry per row in UserDataResolver's form: "kind", profile "p", media type "t", context
     * "ctx", the item's identity ("src", "rid", "name"; episodes also their series and numbers)
     * and the row's value columns. Rows whose item has left the catalog are left out.
     */
    override suspend fun fetch(sourceId: Long, kinds: Set<String>): JSONArray =
        DbCalls.perform(database, true, false) { c ->
            val entries = JSONArray()
            for (kind in kinds) {
                val spec = KINDS[kind] ?: continue
                for (row in query(c, "SELECT * FROM ${spec.table} ORDER BY id")) {
                    val type = spec.fixedType ?: row.getString("mediaType")
                    val entry = JSONObject().put("kind", kind).put("p", row.getLong("profileId")).put("t", type)
                    if (spec.hasContext) entry.put("ctx", row.getString("contextKey"))
                    if (!describeItem(c, type, row.getLong(spec.itemColumn), entry) || entry.getLong("src") != sourceId) continue
                    for (column in spec.valueColumns) entry.put(column, row.opt(column))
                    entries.put(entry)
                }
            }
            entries
        }

    /**
     * Puts the entries of [items] (as [fetch] gives them) back on the items they name, in one
     * transaction; an entry whose item is not in the catalog is dropped. With [replace] a row that
     * is already there takes the entry's values; otherwise it is kept as it is.
     */
    override suspend fun restore(items: JSONArray, replace: Boolean) {
        DbCalls.perform(database, false, true) { c ->
            for (i in 0 until items.length()) {
                val entry = items.optJSONObject(i) ?: continue
                if (replace) {
                    val spec = KINDS[entry.optString("kind")]
                    val itemId = if (spec == null) null else resolveItem(c, entry)
                    if (spec != null && itemId != null && entry.has("p")) {
                        exec(c, "DELETE FROM ${spec.table} WHERE ${matchClause(spec)}",
                            *matchArgs(spec, entry.getLong("p"), entry.optString("t"), itemId, entry.optString("ctx")))
                    }
                }
                UserDataResolver.resolve(c, entry, true)
            }
        }
    }

    /** Adds the identity of item [itemId] (its source, remote id and name) to [entry]; false when it is not in the catalog. */
    private fun describeItem(c: SQLiteConnection, type: String, itemId: Long, entry: JSONObject): Boolean {
        val row = when (type) {
            "LIVE" -> query(c, "SELECT sourceId, remoteId, name FROM channels WHERE id = ?", itemId)
            "MOVIE" -> query(c, "SELECT sourceId, remoteId, name FROM movies WHERE id = ?", itemId)
            "SERIES" -> query(c, "SELECT sourceId, remoteId, name FROM series WHERE id = ?", itemId)
            "EPISODE" -> query(
                c,
                "SELECT s.sourceId AS sourceId, e.remoteId AS remoteId, e.name AS name, s.remoteId AS seriesRemoteId, " +
                    "s.name AS seriesName, e.seasonNumber AS seasonNumber, e.episodeNumber AS episodeNumber " +
                    "FROM episodes e JOIN series s ON s.id = e.seriesId WHERE e.id = ?",
                itemId,
            )
            else -> emptyList()
        }.firstOrNull() ?: return false
        entry.put("src", row.getLong("sourceId"))
        entry.put("rid", row.opt("remoteId"))
        entry.put("name", row.opt("name"))
        if (type == "EPISODE") {
            entry.put("srid", row.opt("seriesRemoteId")).put("sname", row.opt("seriesName"))
                .put("sn", row.opt("seasonNumber")).put("en", row.opt("episodeNumber"))
        }
        return true
    }

    companion object {
        /**
         * The user-data kinds a backup entry can carry ("kind"): favorites, history, progress,
         * content order, series sort order and custom category members.
         */
        @JvmField
        val KEYS: Set<String> = linkedSetOf("fav", "his", "prog", "order", "sort", "member")
    }
}
