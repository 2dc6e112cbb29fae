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
