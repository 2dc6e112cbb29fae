package unnamed

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The transaction bodies of PlaybackQuirksDaoImpl, chosen by [kind]: 2 (clearInTransaction) drops
 * every playback_quirks row. Kinds 0 (saveInTransaction) and 1 (replaceInTransaction) are handed no
 * entity by their DAO methods, so they have nothing to write and throw
 * UnsupportedOperationException. [completion] is the slot of the generated lambda's continuation;
 * it is not used.
 */
class TransactionBody(
    private val dao: PlaybackQuirksDaoImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind != 2.toByte()) {
            throw UnsupportedOperationException("playback quirks: transaction $kind has no entity to write")
        }
        performSuspending(dao.database, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("DELETE FROM playback_quirks")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
