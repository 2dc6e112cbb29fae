/*
 * Rebuilds the trending data for one playlist source and reports the outcome through
 * TrendingProgrammeStore. While the sync runs, the source is listed as an ActiveBuild in the
 * selection map. If the sync throws, the syncer's retry path produces the result instead.
 * Afterwards the entry is always removed. Any result except UpToDate or Skipped also publishes a
 * CompletedBuild that joins the result with the build's counters. The worker returns success in
 * every case.
 */
package tv.own.owntv.core.sync.work

import android.content.Context
import android.os.SystemClock
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ActiveBuild
import unnamed.AppHelpers
import unnamed.ResultState.PreservedFailure
import unnamed.CacheProvider
import unnamed.CompletedBuild
import unnamed.ReplacedResult
import unnamed.ResultState.Skipped
import unnamed.SyncDiagnostics
import unnamed.TrendingProgrammeStore
import unnamed.TrendingSyncer
import unnamed.ResultState.UpToDate
import unnamed.completed
import unnamed.getById
import unnamed.selection

@HiltWorker
class TrendingRefreshWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val trendingSyncer: TrendingSyncer,
    private val playlistSource: CacheProvider,
    private val trendingState: TrendingProgrammeStore,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val sourceId = inputData.getLong(AppHelpers.KEY_PROVIDER_ID, -1L)
        // A missing id reads as -1, so any negative id ends quietly as success.
        if (sourceId < 0L) return Result.success()

        val force = inputData.getBoolean("force", false)
        // If the source is not found, the name falls back to "Playlist" and the sync still runs.
        val sourceName = playlistSource.getById(sourceId)?.name ?: "Playlist"

        // Register the source as an active build while the sync runs.
        trendingState.selection.value = trendingState.selection.value + (sourceId to ActiveBuild(sourceId, sourceName))

        // A failed sync falls back to the syncer's retry path.
        val result = runCatching {
            // An empty progress callback is passed, so no progress is reported from here.
            trendingSyncer.sync(sourceId, forceRefresh = force) { }
        }.getOrElse { trendingSyncer.retry(sourceId) }

        // Every result is recorded, including UpToDate and Skipped.
        SyncDiagnostics.record(result)
        val synced = result as? ReplacedResult
        if (result != UpToDate && result != Skipped) {
            // Only a Replaced result carries an item count and eligible flag. Other results report
            // 0 and false.
            val totalItems = synced?.itemCount ?: 0
            val isEligible = synced != null && synced.eligible
            val isPreservedFailure = result is PreservedFailure
            // The build is read before the entry is removed; reading it afterwards would give
            // null, and all four counters would become 0.
            val build = trendingState.selection.value[sourceId]
            trendingState.selection.value = trendingState.selection.value - sourceId
            // Each publish replaces the previous CompletedBuild, and elapsedRealtime stamps it
            // with time since boot.
            trendingState.completed.value = CompletedBuild(
                sourceId,
                sourceName,
                totalItems,
                isEligible,
                isPreservedFailure,
                build?.movieCandidates ?: 0,
                build?.seriesCandidates ?: 0,
                build?.movieMatches ?: 0,
                build?.seriesMatches ?: 0,
                SystemClock.elapsedRealtime(),
            )
        } else {
            // UpToDate and Skipped only clear the active entry and publish no CompletedBuild.
            trendingState.selection.value = trendingState.selection.value - sourceId
        }
        // Success is returned even for failed results, so WorkManager never retries this worker
        // itself.
        return Result.success()
    }
}
