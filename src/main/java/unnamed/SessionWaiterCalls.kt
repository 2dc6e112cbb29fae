package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/*
 * The statements of SessionWaiter, the playback-quirk DAO interface whose @Transaction bodies run
 * them on the database of PlaybackQuirksDaoImpl.
 */

/** Room's connection runner as SessionWaiter calls it. */
object DatabaseHelpers {
    suspend fun <R> runSuspending(
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = performSuspending(db, readOnly, inTransaction, block)
}

/** The DAO's database, under the name SessionWaiter uses. */
val PlaybackQuirksDaoImpl.db: RoomDatabase
    get() = database

/** Drops the rows that hold nothing learned (no pin, no audio-only flag, no delay): InsertAction kind 11. */
suspend fun PlaybackQuirksDaoImpl.pruneEmptyRows() {
    performSuspending(database, false, true) { connection -> InsertAction(11.toByte()).invoke(connection) }
}

/** Inserts [entity] unless its content key has a row already (INSERT OR IGNORE). */
suspend fun PlaybackQuirksDaoImpl.insertIfMissing(entity: PlaybackQuirkEntity) {
    performSuspending(database, false, true) { connection -> inserter.insert(connection, entity) }
}

/**
 * Clears one learned value of every row, chosen by [kind] (the statements of the first commit's
 * PlaybackTaskFunction): 12 the engine pins of items that are not live, 13 the audio delays,
 * 14 the engine pins of live channels. A row whose mediaType is NULL keeps its pin under 12 and 14.
 */
class QuirkColumnReset(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val sql = when (kind) {
            12 -> "UPDATE playback_quirks SET enginePin = NULL WHERE mediaType != 'LIVE'"
            13 -> "UPDATE playback_quirks SET audioDelayMs = NULL"
            else -> "UPDATE playback_quirks SET enginePin = NULL WHERE mediaType = 'LIVE'"
        }
        connection.prepare(sql).use { it.step() }
    }
}

/** Writes the audio delay of the row of [contentKey] (null clears it) with the time [updatedAt]. */
class TimeoutCallback(
    private val audioDelayMs: Int?,
    private val updatedAt: Long,
    private val contentKey: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE playback_quirks SET audioDelayMs = ?, updatedAt = ? WHERE contentKey = ?").use { statement ->
            if (audioDelayMs == null) statement.bindNull(1) else statement.bindLong(1, audioDelayMs.toLong())
            statement.bindLong(2, updatedAt)
            statement.bindText(3, contentKey)
            statement.step()
        }
    }
}

/**
 * Writes the audio-only flag of the row of [contentKey] (null clears it) with the time [updatedAt].
 * [kind] is the slot of the generated lambda's selector; it is not used.
 */
class FlagCallback(
    private val audioOnly: Boolean?,
    private val updatedAt: Long,
    private val contentKey: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE playback_quirks SET audioOnly = ?, updatedAt = ? WHERE contentKey = ?").use { statement ->
            if (audioOnly == null) statement.bindNull(1) else statement.bindLong(1, if (audioOnly) 1L else 0L)
            statement.bindLong(2, updatedAt)
            statement.bindText(3, contentKey)
            statement.step()
        }
    }
}
