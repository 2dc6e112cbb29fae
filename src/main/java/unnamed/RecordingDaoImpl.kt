package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus

/**
 * The recording DAO of OwnTVDatabase (tables recordings, recording_rules), as Room builds it:
 * OwnTVDatabase_Impl hands it the database, and each query runs on one of the database's
 * connections.
 */
class RecordingDaoImpl(database: RoomDatabase) : RecordingDao {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
    /** Inserts recordings rows (INSERT OR REPLACE INTO recordings), EntityInserter kind 4. */
    @JvmField val insertAdapter = EntityInserter(4.toByte())
    /** Deletes recordings rows by id, DeleteEntityBinder kind 0. */
    @JvmField val deleteAdapter = DeleteEntityBinder(0.toByte())
    /** Inserts recording_rules rows (INSERT OR REPLACE INTO recording_rules), EntityInserter kind 5. */
    @JvmField val ruleInsertAdapter = EntityInserter(5.toByte())
    /** Deletes recording_rules rows by id, DeleteEntityBinder kind 1. */
    @JvmField val ruleDeleteAdapter = DeleteEntityBinder(1.toByte())

    /** Writes the outcome of one recording (UPDATE recordings ... WHERE id = ?) in a transaction. */
    suspend fun updateStatus(
        id: Long,
        status: RecordingStatus,
        failure: RecordingFailure,
        bytes: Long,
        filePath: String?,
        startedAt: Long?,
        endedAt: Long?,
        updatedAt: Long,
    ) {
        performSuspending(database, false, true,
            RecordingUpdate2(this, status, failure, bytes, filePath, startedAt, endedAt, updatedAt, id))
    }
}

/** The recording DAO under the name some callers use. */
typealias RecordingDao_Impl = RecordingDaoImpl
