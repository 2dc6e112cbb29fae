package unnamed

import androidx.room.RoomDatabase

/**
 * The movie (table movies) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class BatchTaskRunnerImpl(database: RoomDatabase) : BatchTaskRunner {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
    /** Inserts movies rows (INSERT OR IGNORE INTO movies), DatabaseEntityInserter kind 12. */
    @JvmField val insertAdapter = DatabaseEntityInserter(12.toByte())
}

/** The movie DAO under the names its callers use. */
typealias MovieDaoImpl = BatchTaskRunnerImpl
typealias EpgSourceImpl = BatchTaskRunnerImpl
