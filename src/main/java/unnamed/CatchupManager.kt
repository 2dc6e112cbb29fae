package unnamed

import androidx.room.util.performSuspending
import tv.own.owntv.core.model.SourceType

/**
 * The connection measurement of a source, under the name the first commit gives it (its Koin
 * binding in RegistryBuilder; ConnectionMeasurementWorker gets it as its "checker"): an Xtream
 * panel's account answer (player_api.php without an action) states how many connections the
 * account may hold, and that limit is stored with the source (maxConnections, with the time of
 * the measurement in maxConnectionsProbedAt), where the stream admission reads it. One request
 * per measurement.
 */
class CatchupManager(
    private val api: CategoryApi,
    private val sources: CacheProvider,
) {
    /** Whether [source] can be measured: an Xtream panel with its account name and password. */
    fun canProbe(source: SourceEntity): Boolean =
        source.type == SourceType.XTREAM && !source.username.isNullOrBlank() && !source.password.isNullOrBlank()

    /**
     * Measures [source]'s connection limit and stores it; [onProgress] gets the limit read. Unless
     * [force] is set, a source measured less than [FRESH_MS] ago is left as it is. An answer
     * without a limit (0 or less) stores nothing; a failed request throws.
     */
    suspend fun probe(source: SourceEntity, force: Boolean, onProgress: (Int) -> Unit) {
        val now = System.currentTimeMillis()
        if (!force && source.maxConnectionsProbedAt > 0L && now - source.maxConnectionsProbedAt < FRESH_MS) return
        val limit = api.fetchAccountInfo(source).maxConnections
        onProgress(limit)
        if (limit <= 0) return
        performSuspending((sources as ProviderDao_Impl).database, false, true) { connection ->
            connection.prepare("UPDATE sources SET maxConnections = ?, maxConnectionsProbedAt = ? WHERE id = ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                statement.bindLong(2, now)
                statement.bindLong(3, source.id)
                statement.step()
            }
        }
    }

    companion object {
        /** How long a measurement stays fresh: one hour. */
        const val FRESH_MS = 3_600_000L
    }
}
