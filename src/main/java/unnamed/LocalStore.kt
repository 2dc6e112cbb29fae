package unnamed

import androidx.room.util.performSuspending
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * Table-level helpers over [OwnTVDatabase] for the catalog syncs.
 */
class LocalStore(@JvmField val database: OwnTVDatabase) {

    /**
     * Runs [configureRequest], the sync of [tableName], and returns its result. A first sync
     * ([isFirstSync]) fills the table from empty, so afterwards its full-text index [ftsTableName]
     * (an FTS4 table over the content table) is rebuilt from the rows; later syncs keep it current
     * through the table's triggers. [isLive] names the live channels table; the handling is the
     * same for every table.
     */
    suspend fun <T> syncTable(
        tableName: String,
        ftsTableName: String,
        isFirstSync: Boolean,
        isLive: Boolean,
        configureRequest: suspend () -> T,
    ): T {
        val result = configureRequest()
        if (isFirstSync) {
            performSuspending(database, false, true) { conn ->
                // The FTS table's own name is the command column; 'rebuild' reindexes from
                // the content table ([tableName]).
                conn.prepare("INSERT INTO `$ftsTableName`(`$ftsTableName`) VALUES('rebuild')").use { it.step() }
            }
        }
        database.invalidationTracker.refreshVersionsAsync()
        return result
    }

    /**
     * Tells the database's observers that [tables] changed (rows were written outside a DAO's
     * own notification): Room's tracker re-checks its table flags and notifies.
     */
    fun notifyTablesChanged(tables: Array<String>) {
        database.invalidationTracker.refreshAsync()
    }
}
