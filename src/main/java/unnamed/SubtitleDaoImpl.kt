package unnamed

import androidx.room.RoomDatabase

/**
 * The subtitle (tables subtitle_cache, subtitle_link, subtitle_selection, subtitle_timing) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class SubtitleDaoImpl(database: RoomDatabase) : SubtitleDao {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
    /** INSERT OR REPLACE INTO subtitle_cache, DatabaseEntityInserter kind 23. */
    @JvmField val cacheAdapter = DatabaseEntityInserter(23.toByte())
    /** INSERT OR REPLACE INTO subtitle_selection, DatabaseEntityInserter kind 24. */
    @JvmField val selectionAdapter = DatabaseEntityInserter(24.toByte())
    /** INSERT OR REPLACE INTO subtitle_timing, DatabaseEntityInserter kind 25. */
    @JvmField val timingAdapter = DatabaseEntityInserter(25.toByte())
    /** INSERT OR REPLACE INTO subtitle_link, DatabaseEntityInserter kind 26. */
    @JvmField val linkAdapter = DatabaseEntityInserter(26.toByte())
}

/** The subtitle DAO under the names its callers use (it also writes subtitle_timing). */
typealias SubtitleDao_Impl = SubtitleDaoImpl
typealias SubtitleTimingDaoImpl = SubtitleDaoImpl
