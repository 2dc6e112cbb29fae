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

    /** The cached row of an OpenSubtitles file id, or null (RetryRequest kind 16). */
    suspend fun lookupCached(openSubFileId: Long): SubtitleCache? =
        DbCalls.perform(db, true, false) { RetryRequest(openSubFileId, 16.toByte()).invoke(it) as SubtitleCache? }

    /** Marks a cached row as used at [now], so cleanup keeps the recently used files. */
    suspend fun touch(id: Long, now: Long) = DbCalls.perform(db, false, true) { connection ->
        connection.prepare("UPDATE subtitle_cache SET lastUsedAt = ? WHERE id = ?").use {
            it.bindLong(1, now)
            it.bindLong(2, id)
            it.step()
        }
    }

    /** Deletes a cache row (RetryRequest kind 18); its file is the caller's. */
    suspend fun deleteById(id: Long) {
        DbCalls.perform(db, false, true) { RetryRequest(id, 18.toByte()).invoke(it) }
    }

    /** Links a cache row to a piece of content of a profile (DispatchFunction3 kind 12). */
    suspend fun link(entry: SubtitleLinkEntity) {
        DbCalls.perform(db, false, true) { linkAdapter.insert(it, entry) }
    }

    /** Inserts or replaces a cache row and returns its id. */
    suspend fun store(entry: SubtitleCache): Long =
        DbCalls.perform(db, false, true) { cacheAdapter.insertAndReturnId(it, entry) }
}

/** The subtitle DAO under the names its callers use (it also writes subtitle_timing). */
typealias SubtitleDao_Impl = SubtitleDaoImpl
typealias SubtitleTimingDaoImpl = SubtitleDaoImpl

/**
 * Room's connection runner for DAO steps written as Function1 classes over a connection
 * (RetryRequest, DaoQuery, LinkQuery, SeriesSyncStep ...): [R] is what the step returns.
 */
object RawDaoSteps {
    @Suppress("UNCHECKED_CAST")
    suspend fun <R> performSuspending(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, step: Function1<*, *>): R =
        androidx.room.util.performSuspending(db, readOnly, inTransaction) { (step as (androidx.sqlite.SQLiteConnection) -> Any?).invoke(it) as R }
}
