package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import tv.own.owntv.core.model.MediaType

/**
 * The custom-category DAO of OwnTVDatabase (table custom_category_members), as Room builds it:
 * OwnTVDatabase_Impl hands it the database, and each query runs on one of the database's
 * connections. Backup import and export write user categories through it.
 */
class BackupDao(database: RoomDatabase) : MediaSender {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
    /** The same database; the flow queries name it tracker (it owns the invalidation tracker). */
    @JvmField val tracker: RoomDatabase = database

    /** Room's insert adapter for custom_category_members; a zero id lets SQLite assign one. */
    @JvmField val insertAdapter: EntityInsertAdapter<CustomCategoryMemberEntity> =
        object : EntityInsertAdapter<CustomCategoryMemberEntity>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `custom_category_members` (`id`,`profileId`,`mediaType`,`contextKey`,`itemId`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: CustomCategoryMemberEntity) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.profileId)
                statement.bindText(3, entity.mediaType.name)
                statement.bindText(4, entity.contextKey)
                statement.bindLong(5, entity.itemId)
                statement.bindLong(6, entity.position.toLong())
            }
        }

    /**
     * The highest position in one custom category on [connection], -1 when it has no members (so
     * callers append at the result plus 1).
     */
    fun maxPosition(connection: SQLiteConnection, profileId: Long, type: MediaType, contextKey: String): Int {
        val statement = connection.prepare(
            "SELECT COALESCE(MAX(position), -1) FROM custom_category_members WHERE profileId = ? AND mediaType = ? AND contextKey = ?")
        try {
            statement.bindLong(1, profileId)
            statement.bindText(2, type.name)
            statement.bindText(3, contextKey)
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    /** The @Transaction append: reading the highest position and inserting the member are one transaction. */
    override suspend fun sendWithRetry(sourceId: Long, type: MediaType, contextId: String, mediaId: Long) {
        performInTransactionSuspending(database) { super.sendWithRetry(sourceId, type, contextId, mediaId) }
    }

    /** Inserts (or replaces) [members] on [connection]. */
    fun insertAll(connection: SQLiteConnection, members: List<CustomCategoryMemberEntity>) {
        insertAdapter.insert(connection, members)
    }
}

/** The custom-category DAO under the name the backup restore uses (its "member" rows). */
typealias MemberDaoImpl = BackupDao
