package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import tv.own.owntv.core.database.OwnTVDatabase

/*
 * What ContentIndexer (the content index refresh of ContentIndexWorker, DataBatchFetcher) works
 * with: the catalog database with its table helpers, the transaction its index step runs in, and
 * the planner statistics it refreshes.
 */

/** The catalog database ContentIndexer refreshes, with its table helpers. */
class EpgSource(@JvmField val database: OwnTVDatabase, @JvmField val localStore: LocalStore)

/** The index step's transaction. */
object EpgIndexDao {
    /** Runs [block] in one transaction of [database]. */
    @JvmStatic
    fun runInTransaction(database: RoomDatabase, block: () -> Unit) {
        database.runInTransaction(block)
    }
}

/** Refreshes SQLite's planner statistics of each of [tables] (ANALYZE). */
suspend fun LocalStore.analyze(tables: Array<String>) {
    performSuspending(database, false, true) { connection ->
        for (table in tables) connection.prepare("ANALYZE `$table`").use { it.step() }
    }
}
