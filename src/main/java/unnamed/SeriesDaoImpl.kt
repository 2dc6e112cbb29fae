package unnamed

import androidx.room.RoomDatabase

/**
 * The series DAO of OwnTVDatabase (tables series, seasons, episodes, with series_fts), as Room
 * builds it: OwnTVDatabase_Impl hands it the database, and each query runs on one of the
 * database's connections.
 */
class SeriesDaoImpl(database: RoomDatabase) : SuspendSendHelpers {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
    /** The same database; the paged and flow queries name it tracker (it owns the invalidation tracker). */
    @JvmField val tracker: RoomDatabase = database
    /** Inserts series rows (INSERT OR REPLACE INTO series), DatabaseEntityInserter kind 17. */
    @JvmField val batchAdapter = DatabaseEntityInserter(17.toByte())
    /** Updates series rows by id (UPDATE OR ABORT series), EntityUpdateAdapter kind 6. */
    @JvmField val batchUpdater = EntityUpdateAdapter(6.toByte())
}

/** The series DAO under the name some callers use (series and episode queries). */
typealias EpgChannelImpl = SeriesDaoImpl
