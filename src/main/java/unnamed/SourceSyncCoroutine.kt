/*
 * Runs one sync pass for a single source and turns it into an outcome. invoke marks the source
 * active in the shared session and may queue a one-time connection measurement. It then hands a
 * progress tracker and a stats object to the syncer for the source's type, or, when the options
 * are not ready, emits one progress snapshot instead. A finally block reports the result to the
 * session on every path. Afterwards the stats snapshot is stored in lastReports and announced,
 * which is skipped when cancellation is rethrown.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.CancellationException
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType

/** Syncs one source, then records its result and report. */
class SourceSyncCoroutine(
    private val request: SourceEntity,
    private val options: SyncOptions,
    private val forced: Boolean,
    private val context: ConfigStore,
    private val scope: (SyncProgress) -> Unit
) {

    suspend operator fun invoke(): SyncOutcome {
        // Stats are keyed by the source id, and the ended flag takes the forced argument.
        val stats = PlaybackStats(request.id).apply { ended = forced }
        val syncOptions = options.withSource(request)
        // syncOptions is the caller's options applied to this source, while sourceOptions is what
        // the source itself enables for its type; the two are compared after the sync.
        val sourceOptions = SyncOptions(request.syncLive, request.syncMovies, request.syncSeries)
            .forType(request.type)

        // Mark the source as currently syncing.
        val session = context.session
        session.activeSyncs.value =
            session.activeSyncs.value + (request.id to ActiveSync(request.id, request.name))

        // Each progress update is routed through the store together with the source and the
        // caller's scope callback.
        val progressCallback: (SyncProgress) -> Unit = { progress ->
            context.onSyncProgress(request, progress, scope)
        }
        val syncContext = SyncProgressTracker(syncOptions, progressCallback)

        // Sources without a connection measurement get one scheduled once the network is up.
        if (request.connectionMeasurement == null && context.measurementPolicy.shouldMeasure(request)) {
            val scheduler = context.workScheduler
            val sourceId = request.id
            // With ExistingWorkPolicy.KEEP, an already pending or running request under the same
            // unique name is kept and this one dropped, so each source has at most one measurement
            // queued; the tags allow lookup by kind or by source.
            val workRequest = OneTimeWorkRequest.Builder(workerClass(CONNECTION_MEASUREMENT_WORKER))
                .setInputData(workDataOf("sourceId" to sourceId))
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("connection-measurement")
                .addTag("measure-source-$sourceId")
                .build()
            WorkManager.getInstance(scheduler.appContext)
                .enqueueUniqueWork(measurementWorkName(sourceId), ExistingWorkPolicy.KEEP, workRequest)
        }

        // Stays cancelled only when a CancellationException escapes, so the finally block reports
        // a cancelled sync in that case.
        var result: SyncResult = SyncResultCancelled
        try {
            if (!syncOptions.isReady()) {
                // Holding the tracker's lock keeps the six counters consistent with each other in
                // one snapshot.
                val progress = synchronized(syncContext.lock) {
                    SyncProgress(
                        syncContext.liveCount,
                        syncContext.movieCount,
                        syncContext.seriesCount,
                        syncContext.liveEnabled,
                        syncContext.moviesEnabled,
                        syncContext.seriesEnabled
                    )
                }
                progressCallback(progress)
                // Nothing was synced, so success carries zero category changes and no entries.
                result = SyncResultSuccess(0, 0, emptyList())
            } else {
                when (request.type) {
                    SourceType.XTREAM -> context.fetcher.syncChannels(
                        request,
                        syncContext,
                        stats,
                        syncOptions
                    )
                    SourceType.M3U -> context.channelSyncer.syncChannels(
                        request,
                        syncContext,
                        stats
                    )
                    // A local backup syncs nothing here, yet still goes on to the snapshot and a
                    // success result.
                    SourceType.LOCAL_BACKUP -> Unit
                    SourceType.STALKER -> context.stalkerApi.syncSource(
                        request,
                        syncContext,
                        stats,
                        syncOptions
                    )
                }

                // Only a sync covering everything the source offers counts as a full sync.
                if (syncOptions.covers(sourceOptions)) {
                    context.sourceDao.updateLastSyncedAt(request.id, System.currentTimeMillis())
                }

                if (request.type == SourceType.STALKER) {
                    val movies = context.catalog.countPendingBackfill(request.id, MediaType.MOVIE)
                    val series = context.catalog.countPendingBackfill(request.id, MediaType.SERIES)
                    if (movies + series > 0) {
                        // Queued only when movies plus series pending backfill is above zero, for
                        // example 3 plus 0.
                        context.workScheduler.enqueue(request.id, 0L)
                    }
                }

                val progress = synchronized(syncContext.lock) {
                    SyncProgress(
                        syncContext.liveCount,
                        syncContext.movieCount,
                        syncContext.seriesCount,
                        syncContext.liveEnabled,
                        syncContext.moviesEnabled,
                        syncContext.seriesEnabled
                    )
                }
                // Unlike the not-ready branch, the final snapshot goes through the tracker's
                // onProgress.
                syncContext.onProgress(progress)

                val entries = stats.collectEntries()
                // Missing counters count as 0.
                val categoriesAdded = stats.counters["categoriesAdded"] ?: 0
                val categoriesRemoved = stats.counters["categoriesRemoved"] ?: 0
                // Each entry is cast to StatItem; any other type throws ClassCastException, which
                // the generic catch turns into a failure.
                result = SyncResultSuccess(categoriesAdded, categoriesRemoved, entries.map { reportLine(it as StatItem) })
            }
        } catch (exception: CancellationException) {
            // Rethrown so cancellation propagates instead of becoming a failure result.
            throw exception
        } catch (exception: Exception) {
            // A null message becomes an empty string.
            result = SyncFailure(exception.message.orEmpty())
        } finally {
            context.session.report(request.id, request.name, result)
        }

        // Reached only when no exception escaped, so a cancelled sync leaves lastReports
        // unchanged.
        val report = stats.snapshot(result)
        context.lastReports[sourceKey(request.id)] = report
        ConfigStore.reportStatusChanges(report)
        return syncOutcome(result, report)
    }
}
