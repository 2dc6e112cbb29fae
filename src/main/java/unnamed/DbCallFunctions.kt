package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

// Room's connection runner (DbCalls.perform) under the top-level names some Kotlin callers use.

/** Runs [block] on a connection of [db] and returns what it returns. */
suspend fun <R> runOnDatabase(
    db: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = performSuspending(db, readOnly, inTransaction, block)

/** Runs [block] on a connection of [db] and returns what it returns. */
suspend fun <R> runDatabaseBlock(
    db: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): R = performSuspending(db, readOnly, inTransaction, block)
