package tv.own.owntv.core.sync.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.CacheProvider
import unnamed.CatchupManager
import unnamed.StatsRepository
import unnamed.SyncLocks
import unnamed.StreamProbe
import unnamed.activeSyncs
import unnamed.getById

/**
 * Background connection probe for a source.
 *
 * Runs only for a source that exists and that [checker] allows to be probed. While the source
 * is syncing, has activity or is locked, the work is retried later. A probe failure is
 * swallowed here.
 */
@HiltWorker
class ConnectionMeasurementWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val sources: CacheProvider,
    private val checker: CatchupManager,
    private val syncMonitor: StreamProbe,
    private val stats: StatsRepository,
    private val locks: SyncLocks,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val id = inputData.getLong(WorkerConstants.KEY_SOURCE_ID, -1L)
            .takeIf { it >= 0L } ?: return Result.success()
        // An unknown source ends as success, so WorkManager does not retry it.
        val source = sources.getById(id) ?: return Result.success()

        // A refused probe is final for this request: success, not retry.
        if (!checker.canProbe(source)) return Result.success()
        // A source that is being synced right now (the app's syncing sources) is probed later.
        if (syncMonitor.activeSyncs.value.containsKey(id)) return Result.retry()

        val limit = stats.connectionsFor(id)
        // The probe costs an extra request: don't spend it while the source is in use.
        when {
            // Any open or queued connection defers the probe. For example, active 0 and pending 1
            // retries. The lock is checked only when both counts are 0.
            limit.active + limit.pending > 0 -> return Result.retry()
            locks.isSyncing(id) -> return Result.retry()
        }
        // Whatever fails is swallowed.
        try {
            // force is false, and progress reports go to an empty callback.
            checker.probe(source, force = false) { }
        } catch (t: Throwable) {
        }
        // Success even after a failed probe, so WorkManager never retries the probe itself.
        return Result.success()
    }
}
