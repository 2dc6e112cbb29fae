package tv.own.owntv.core.backup

import android.content.Context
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
) {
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

    companion object {
        /**
         * The user-data kinds a backup entry can carry ("kind"): favorites, history, progress,
         * content order, series sort order and custom category members.
         */
        @JvmField
        val KEYS: Set<String> = linkedSetOf("fav", "his", "prog", "order", "sort", "member")
    }
}
