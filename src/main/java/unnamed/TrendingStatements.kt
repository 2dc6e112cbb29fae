package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// The statements of the trending DAO's transactions (TrendingDao in TrendingSyncKt.kt) that the
// first commit names but does not hold, each run on the connection of one write transaction.

/**
 * Writes [snapshot] as its source's trending_snapshots row with the DAO's snapshot adapter
 * (INSERT OR REPLACE): kind 1 when the snapshot replaces the source's row in a rebuild, kind 0
 * when an attempt is recorded for a source with no row yet.
 */
class SnapshotStatementLambda(
    private val dao: ChannelDatabaseDao,
    private val snapshot: TrendingSnapshotEntity,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.insertAdapter.insert(connection, snapshot)
    }
}

/**
 * Records an attempt on the stored trending_snapshots row of [sourceId] (its time and status),
 * leaving the row's build and items as they are; gives the number of rows updated (0: the source
 * has no row). [kind] is the statement's tag in the DAO.
 */
class UpdateStatementLambda(
    private val attemptAt: Long,
    private val status: String,
    private val sourceId: Long,
    private val kind: Int,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        connection.prepare("UPDATE trending_snapshots SET lastAttemptAt = ?, lastAttemptStatus = ? WHERE sourceId = ?").use { statement ->
            statement.bindLong(1, attemptAt)
            statement.bindText(2, status)
            statement.bindLong(3, sourceId)
            statement.step()
        }
        return getTotalChangedRows(connection)
    }
}
