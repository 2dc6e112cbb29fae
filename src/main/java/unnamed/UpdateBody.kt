package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The transaction body of PlaybackQuirksDaoImpl.updateQuirk (kind 3) and updateQuirkUrl (kind 4):
 * makes sure the content key has a playback_quirks row (INSERT OR IGNORE, nothing learned yet),
 * then writes the learned value into it with the time: kind 3 an audio delay (Int, null clears it),
 * kind 4 an engine pin (String). [completion] is the slot of the generated lambda's continuation;
 * it is not used.
 */
class UpdateBody(
    private val dao: PlaybackQuirksDaoImpl,
    private val contentKey: String,
    private val sourceId: Long,
    private val mediaType: String,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val now = System.currentTimeMillis()
        performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
            dao.inserter.insert(connection, PlaybackQuirkEntity(contentKey, sourceId, mediaType, null, null, null, now))
            val statement = connection.prepare(
                if (kind == 3.toByte()) "UPDATE playback_quirks SET audioDelayMs = ?, updatedAt = ? WHERE contentKey = ?"
                else "UPDATE playback_quirks SET enginePin = ?, updatedAt = ? WHERE contentKey = ?"
            )
            try {
                when (val v = value) {
                    null -> statement.bindNull(1)
                    is Number -> statement.bindLong(1, v.toLong())
                    else -> statement.bindText(1, v.toString())
                }
                statement.bindLong(2, now)
                statement.bindText(3, contentKey)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
