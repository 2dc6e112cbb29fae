package tv.own.owntv.core.sync.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.DataBatchFetcher
import unnamed.DataCleanupWorker
import unnamed.DataRepository
import unnamed.PeriodicSyncScheduler
import unnamed.StatsRepository
import unnamed.SyncLocks
import unnamed.SyncMonitor
import unnamed.invoke

/**
 * Finishes a source's catalog in the background.
 *
 * Each run drains a batch through [runner]; while categories are left or the run paused, the next
 * run is chained through [scheduler]. Once a run fetched pages, the batch tail pulls the batch
 * window and schedules the follow-up link.
 */
@HiltWorker
class CatalogBackfillWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val runner: DataCleanupWorker,
    private val stats: StatsRepository,
    private val settings: DataRepository,
    private val scheduler: PeriodicSyncScheduler,
    private val batchFetcher: DataBatchFetcher,
    private val syncMonitor: SyncMonitor,
    private val locks: SyncLocks,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // One source at a time; a missing or negative id means there is nothing to do.
        val id = inputData.getLong(WorkerConstants.KEY_SOURCE_ID, -1L).takeIf { it >= 0L }
            ?: return Result.success()
        val outcome = try {
            // The setting goes in as a lambda, so it is read whenever runner calls it, not once up
            // front.
            runner(id) { settings.isBackgroundCatalogEnabled(id) }
        } catch (t: Throwable) {
            // Any failure retries the whole run under WorkManager backoff, and none of the
            // scheduling below happens.
            return Result.retry()
        }
        // The order matters. A paused run is rescheduled first, whatever its other counts. A run
        // with categories left chains the next run and skips the batch tail, even if it fetched
        // pages.
        return when {
            // A paused run is picked up again in 15 minutes.
            outcome.paused -> { scheduler.scheduleBackfill(id, delayMinutes = 15); Result.success() }
            // Any nonzero count chains the next run, including a negative one.
            outcome.pendingCategories != 0 -> {
                // More to drain; one-shot work is not periodic, so chain the next run ourselves.
                scheduler.scheduleBackfill(id, delayMinutes = 15)
                Result.success()
            }
            // Nothing was added, so the batch tail stays quiet.
            outcome.pagesFetched <= 0 -> Result.success()
            else -> { drainBatch(id); Result.success() }
        }
    }

    // The batch tail: pull the batch window, then schedule the follow-up link. Both steps are
    // best-effort; a failed fetch does not skip the link.
    suspend fun drainBatch(id: Long) {
        // Both failures are dropped and the run still ends in success, so the tail is never
        // retried.
        try { batchFetcher.fetch() } catch (t: Throwable) { }
        try { scheduler.scheduleRelink(id) } catch (t: Throwable) { }
    }
}
