package unnamed

import org.json.JSONArray
import tv.own.owntv.core.backup.BackupStore
import tv.own.owntv.core.model.MediaType

/**
 * Restores the per-profile rows of a backup. Each entry names a media type ("t"), a profile ("p"),
 * an object id ("oid") and the table it belongs to ("kind"); entries with an unknown media type or
 * kind are skipped.
 */
class BackupRestoreContinuation(
    private val entries: JSONArray,
    private val backup: BackupStore,
) : suspend () -> Unit {
    override suspend fun invoke() {
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            // A missing "t" or an unknown media-type name both throw inside runCatching, so either
            // one skips only this entry.
            val type = runCatching { MediaType.valueOf(entry.getString("t")) }.getOrNull() ?: continue
            // A missing or non-numeric "p" or "oid" throws here and is not caught, which ends the
            // restore at this entry.
            val profileId = entry.getLong("p")
            // An entry with a missing or unrecognised "kind" matches no branch below and writes
            // nothing.
            val objectId = entry.getLong("oid")
            // Every write runs as a non-read-only database transaction.
            when (entry.optString("kind")) {
                "fav" -> {
                    val dao = backup.favoriteDao as FavoriteDaoImpl
                    // Each entry is written in its own transaction, in array order.
                    Utils.performDatabaseWork(dao.db, false, true, FavoriteRowWrite(profileId, dao, type, objectId, 2))
                }
                "his" -> {
                    val dao = backup.historyDao as HistoryDaoImpl
                    Utils.performDatabaseWork(dao.db, false, true, HistoryRowWrite(profileId, dao, type, objectId, 0))
                }
                "prog" -> {
                    val dao = backup.progressDao as ProgressDaoImpl
                    Utils.performDatabaseWork(dao.db, false, true, ProgressRowWrite(profileId, dao, type, objectId, 2))
                }
                "order" -> {
                    val dao = backup.orderDao as OrderDaoImpl
                    Utils.performDatabaseWork(dao.db, false, true, ProfileRowWrite(profileId, dao, type, objectId, 1))
                }
                "member" -> {
                    val dao = backup.memberDao as MemberDaoImpl
                    Utils.performDatabaseWork(dao.db, false, true, ProfileRowWrite(profileId, dao, type, objectId, 2))
                }
                "sort" -> {
                    val dao = backup.sortDao as SortDaoImpl
                    // Unlike the other kinds, this write gets neither the dao nor the media type;
                    // the dao supplies only its database.
                    Utils.performDatabaseWork(dao.db, false, true, ProfileRowUpdate(10, profileId, objectId))
                }
            }
        }
    }
}
