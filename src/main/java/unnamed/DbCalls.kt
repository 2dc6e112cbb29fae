package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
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

    /** The same runner as [perform], under the name other Kotlin callers use. */
    suspend fun <R> performSuspending(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    /** The same runner as [perform]. */
    suspend fun <R> execute(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    /** The same runner as [perform]. */
    suspend fun <R> executeSuspending(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performSuspending(db, readOnly, inTransaction, block)

    /** Runs [block] on a connection of [db] and blocks the calling thread until it returns. */
    fun <R> executeBlocking(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performBlocking(db, readOnly, inTransaction, block)
}
