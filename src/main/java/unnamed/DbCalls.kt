package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * The Kotlin DAO code's entry to Room's connection runner: each call hands [block] a connection of
 * [db] (read-only or writable, in a transaction or not) and returns what the block returns.
 */
object DbCalls {
    suspend fun <R> perform(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(db, readOnly, inTransaction, block)

    /** A read (or write) whose block returns rows; the same runner as [perform]. */
    suspend fun <R> runQuery(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(db, readOnly, inTransaction, block)
}
