package unnamed

import androidx.room.util.performSuspending
import tv.own.owntv.core.model.RecordingStatus

/**
 * The connections a source has in use, under the name the sync workers give it
 * (ConnectionMeasurementWorker, CatalogBackfillWorker): the recordings running on it and the ones
 * about to start, read from the recordings table.
 */
class StatsRepository(private val recordings: RecordingDao) {

    /** The connections of one source: [active] held now, [pending] about to be opened. */
    data class SourceConnections(@JvmField val active: Int, @JvmField val pending: Int)

    /**
     * The connections of source [sourceId]: [SourceConnections.active] counts its running
     * recordings, [SourceConnections.pending] its scheduled ones that start within
     * [PENDING_WINDOW_MS] and have not ended.
     */
    suspend fun connectionsFor(sourceId: Long): SourceConnections {
        val now = System.currentTimeMillis()
        return performSuspending((recordings as RecordingDaoImpl).db, true, false) { connection ->
            val active = connection.prepare("SELECT COUNT(*) FROM recordings WHERE sourceId = ? AND status = ?").use { statement ->
                statement.bindLong(1, sourceId)
                statement.bindText(2, RecordingStatus.RECORDING.name)
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
            val pending = connection.prepare(
                "SELECT COUNT(*) FROM recordings WHERE sourceId = ? AND status = ? AND startMs <= ? AND stopMs > ?"
            ).use { statement ->
                statement.bindLong(1, sourceId)
                statement.bindText(2, RecordingStatus.SCHEDULED.name)
                statement.bindLong(3, now + PENDING_WINDOW_MS)
                statement.bindLong(4, now)
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
            SourceConnections(active, pending)
        }
    }

    companion object {
        /** How far ahead a scheduled recording counts as about to start: ten minutes. */
        const val PENDING_WINDOW_MS = 600_000L
    }
}
