package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.model.MediaType

/**
 * A profile's favourites (table favorites) and watch history (table watch_history): the ids the
 * guide (ReviewViewModel) marks, removing a favourite (as the guide's toggle does), and the More
 * screen's History page, which lists the history of a HistoryScope and clears it
 * (ClearHistoryDialog hands over HistoryScope.getType(): null for ALL). Every value is bound as a
 * parameter.
 */
class FavoritesRepository(private val favorites: FavoriteDao, private val history: ApiClient) {
    private val favoritesDb: RoomDatabase get() = (favorites as FavoriteDaoImpl).database
    private val historyDb: RoomDatabase get() = (history as HistoryDaoImpl).database

    /** The item ids of [profileId]'s favourites of [mediaType], in the order they were added. */
    fun observeIds(profileId: Long, mediaType: MediaType): Flow<List<Long>> =
        createFlow(favoritesDb, false, arrayOf("favorites")) { conn ->
            conn.prepare("SELECT itemId FROM favorites WHERE profileId = ? AND mediaType = ? ORDER BY addedAt ASC, id ASC").use { st ->
                st.bindLong(1, profileId)
                st.bindText(2, TypeTag.fromMediaType(mediaType))
                val ids = ArrayList<Long>()
                while (st.step()) ids.add(st.getLong(0))
                ids
            }
        }

    /** Unmarks item [itemId] of [mediaType] as a favourite of [profileId]. */
    suspend fun remove(profileId: Long, mediaType: MediaType, itemId: Long) {
        performSuspending(favoritesDb, false, true) { conn ->
            conn.prepare("DELETE FROM favorites WHERE profileId = ? AND mediaType = ? AND itemId = ?").use { st ->
                st.bindLong(1, profileId)
                st.bindText(2, TypeTag.fromMediaType(mediaType))
                st.bindLong(3, itemId)
                st.step()
            }
        }
    }

    /** [profileId]'s watch history of [mediaType] (null: every type), newest first. */
    fun observeHistory(profileId: Long, mediaType: MediaType?): Flow<List<WatchHistoryEntity>> =
        createFlow(historyDb, false, arrayOf("watch_history")) { conn ->
            val sql = "SELECT id, profileId, mediaType, itemId, watchedAt FROM watch_history WHERE profileId = ?" +
                (if (mediaType != null) " AND mediaType = ?" else "") + " ORDER BY watchedAt DESC, id DESC"
            conn.prepare(sql).use { st ->
                st.bindLong(1, profileId)
                if (mediaType != null) st.bindText(2, TypeTag.fromMediaType(mediaType))
                val rows = ArrayList<WatchHistoryEntity>()
                while (st.step()) {
                    rows.add(WatchHistoryEntity(st.getLong(0), st.getLong(1), TypeTag.mediaTypeOf(st.getText(2)), st.getLong(3), st.getLong(4)))
                }
                rows
            }
        }

    /** Clears [profileId]'s watch history of [mediaType]; null (HistoryScope.ALL) clears all of it. */
    suspend fun clearHistory(profileId: Long, mediaType: MediaType?) {
        performSuspending(historyDb, false, true) { conn ->
            if (mediaType == null) {
                conn.prepare("DELETE FROM watch_history WHERE profileId = ?").use { st ->
                    st.bindLong(1, profileId)
                    st.step()
                }
            } else {
                conn.prepare("DELETE FROM watch_history WHERE profileId = ? AND mediaType = ?").use { st ->
                    st.bindLong(1, profileId)
                    st.bindText(2, TypeTag.fromMediaType(mediaType))
                    st.step()
                }
            }
        }
    }
}

/** Marks [entry]'s item as a favourite of its profile; a stored one keeps its addedAt (DatabaseEntityInserter mode 8). */
suspend fun FavoriteDao.insert(entry: FavoriteEntity) {
    performSuspending((this as FavoriteDaoImpl).database, false, true) { conn -> DatabaseEntityInserter(8.toByte()).insert(conn, entry) }
}
