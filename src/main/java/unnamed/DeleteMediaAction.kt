package unnamed

import kotlin.coroutines.Continuation
import tv.own.owntv.core.model.MediaType

/**
 * One user-data deletion of BackupSyncRepository, run in a database transaction: each removed
 * entry first leaves its tombstone in the backup store, then its rows are deleted.
 * - mode 0 (deleteMedia): the item's history ("his") and progress ("prog") of the profile;
 * - mode 1 (clearMedia): the item's favorite ("fav") of the profile;
 * - mode 2 (deleteMediaWithTag): the item's membership ("member") of custom category [tag].
 */
class DeleteMediaAction private constructor(
    val repository: BackupSyncRepository,
    val profileId: Long,
    val type: MediaType,
    val itemId: Long,
    val tag: String?,
    val mode: Byte,
) : suspend () -> Unit {
    constructor(repository: BackupSyncRepository, profileId: Long, type: MediaType, itemId: Long, completion: Continuation<*>?, mode: Byte) :
        this(repository, profileId, type, itemId, null as String?, mode)

    constructor(repository: BackupSyncRepository, profileId: Long, type: MediaType, itemId: Long, tag: String, completion: Continuation<*>?) :
        this(repository, profileId, type, itemId, tag, 2.toByte())

    override suspend fun invoke() {
        val backup = repository.backupManager
        when (mode.toInt()) {
            0 -> {
                backup.backupItem(profileId, "his", type, itemId)
                backup.backupItem(profileId, "prog", type, itemId)
                delete("DELETE FROM watch_history WHERE profileId = ? AND mediaType = ? AND itemId = ?", null)
                delete("DELETE FROM playback_progress WHERE profileId = ? AND mediaType = ? AND itemId = ?", null)
            }
            1 -> {
                backup.backupItem(profileId, "fav", type, itemId)
                delete("DELETE FROM favorites WHERE profileId = ? AND mediaType = ? AND itemId = ?", null)
            }
            else -> {
                val contextKey = tag!!
                backup.backupItem(profileId, "member", type, itemId, contextKey)
                delete("DELETE FROM custom_category_members WHERE profileId = ? AND mediaType = ? AND itemId = ? AND contextKey = ?", contextKey)
            }
        }
    }

    private suspend fun delete(sql: String, contextKey: String?) {
        DbCalls.perform(repository.database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, profileId)
                statement.bindText(2, type.name)
                statement.bindLong(3, itemId)
                if (contextKey != null) statement.bindText(4, contextKey)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
