/*
 * Runs one background catalog sync for a single source, driven by keys read from the work input
 * data. It loads the source, narrows the requested content kinds to that source, and hands them to
 * syncEngine while a CatalogSyncProgressReporter publishes progress. A failed sync ends the run
 * with retry or failure. After a successful sync it caches the source, prunes stored data,
 * rebuilds each profile linked to the source and may schedule a follow-up run. The post-sync steps
 * swallow their own errors, so once the sync succeeds the worker reports success.
 */
package tv.own.owntv.core.sync.work

import android.content.Context
import android.os.SystemClock
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.model.HomeRow
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogSyncProgressReporter
import unnamed.CatalogSyncScheduler
import unnamed.CategoryDao
import unnamed.ContentRepository2
import unnamed.DeadlineCache
import unnamed.FailedResult2
import unnamed.EpgCacheManager
import unnamed.NetworkStatus
import unnamed.SyncOptions
import unnamed.SyncOutcomes
import unnamed.SyncResultSuccess
import unnamed.UserDataSync
import unnamed.catalogKinds
import unnamed.fetchSources
import unnamed.getById
import unnamed.isUpToDate
import unnamed.isRetryableFailure
import unnamed.markInitialSyncComplete
import unnamed.observeProfile
import unnamed.rebuild
import unnamed.shouldScheduleFollowUp
import unnamed.summarize

/**
 * Collaborators are passed in through the constructor, so the WorkManager setup must supply all of
 * them.
 */
class CatalogSyncWorker(
    context: Context,
    params: WorkerParameters,
    val syncEngine: UserDataSync,
    val catalogStore: CacheProvider,
    val catalogFetcher: ContentRepository2,
    val syncMetrics: CatalogSyncScheduler,
    val itemRefresher: CategoryDao,
    val syncSettings: NetworkStatus,
    val catalogDatabase: EpgCacheManager,
    val enrichmentApi: AppDatabase,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing source id reads as -1, which the check below turns into a permanent failure.
        val sourceId = inputData.getLong(WorkerConstants.KEY_SOURCE_ID, -1L)
        inputData.getString(KEY_REASON)
        val baseItemCount = inputData.getInt(KEY_BASE_ITEMS, 0)
        if (sourceId < 0) {
            return Result.failure()
        }
        // Each kind defaults to true, so input without these keys asks for live, movies and
        // series.
        val requestedOptions =
            SyncOptions(
                live = inputData.getBoolean(KEY_LIVE, true),
                movies = inputData.getBoolean(KEY_MOVIES, true),
                series = inputData.getBoolean(KEY_SERIES, true),
            )
        val completesInitialSync = inputData.getBoolean(KEY_COMPLETES_INITIAL, false)
        val forcePrune = inputData.getBoolean(KEY_FORCE_PRUNE, false)
        val source = catalogStore.getById(sourceId)
        if (source == null) {
            return Result.failure()
        }
        // The sync uses these narrowed options, not the requested ones.
        val options = requestedOptions.restrictTo(source)
        requestedOptions.toString()
        options.toString()

        // Publishes progress for this run; the baseline goes out before any awaited work.
        val reporter = CatalogSyncProgressReporter(this, options, baseItemCount)

        reporter.publishBaselineProgress()

        // If nothing is left after narrowing, pending progress is still flushed and the run
        // succeeds without calling the sync engine.
        if (!options.hasAny()) {
            reporter.flushPending()
            return Result.success()
        }

        val syncStart = SystemClock.elapsedRealtime()
        val result =
            syncEngine.syncUserData(
                source, options, forcePrune, reporter::onProgress,
            )
        // Flushes after the sync returns and before any branch on its result, so the last progress
        // is published on success and on failure.
        reporter.flushPending()
        summarize(result)
        val elapsedMs = SystemClock.elapsedRealtime() - syncStart
        when (result) {
            is SyncResultSuccess -> {
                result.warnings.takeIf { it.isNotEmpty() }?.joinToString { it.toString() }
            }

            is FailedResult2 -> {
                // Retry depends on the failure message and on whether syncSettings reports a
                // connection.
                val canRetry = isRetryableFailure(result.message, syncSettings.isConnected())
                // runAttemptCount starts at 0, so attempts 0, 1 and 2 can retry and attempt 3
                // fails: at most four runs in total.
                if (canRetry && runAttemptCount < MAX_RUN_ATTEMPTS) return Result.retry()
                return Result.failure()
            }

            SyncOutcomes -> {
                return Result.failure()
            }
        }

        // Reached only after a successful sync, because every other branch above returns.
        if (completesInitialSync) {
            catalogStore.markInitialSyncComplete(source.id, System.currentTimeMillis())
        }

        // A source that has never finished a catalog sync gets a full refresh.
        val refreshStart = SystemClock.elapsedRealtime()
        val freshSync = source.lastSyncAt == null
        // A caching failure is caught and ignored, and the run goes on to pruning.
        runCatching { catalogFetcher.cacheSource(source, freshSync) }
            .onSuccess {
                SystemClock.elapsedRealtime()
                it.toString()
            }
            .onFailure { SystemClock.elapsedRealtime() }
        // The "fresh_sync" schedule happens whether or not caching succeeded.
        if (freshSync) {
            syncMetrics.schedule("fresh_sync")
        }

        val cleanupStart = SystemClock.elapsedRealtime()
        runCatching {
            // Pruning runs on the IO dispatcher, and its errors are dropped.
            withContext(Dispatchers.IO) { catalogDatabase.pruneSource(source.id) }
        }.onSuccess { removed ->
            if (removed > 0) {
                SystemClock.elapsedRealtime()
            }
        }

        // Rebuilds are wrapped one by one, so a failing profile does not stop the rest.
        for (profileId in catalogStore.fetchSources(source.id)) {
            SystemClock.elapsedRealtime()
            runCatching { itemRefresher.rebuild(profileId, false) }
                .onSuccess { SystemClock.elapsedRealtime() }
                .onFailure { SystemClock.elapsedRealtime() }
        }

        // An error while reading the metadata mode counts as enrichment off.
        val enrichEnabled =
            runCatching { (enrichmentApi.metadataMode().first() as MetadataMode).enrich }.getOrDefault(false)
        // True when at least one profile of this source does not show the trending row.
        val trendingHidden =
            runCatching {
                catalogStore.fetchSources(source.id).any { profileId ->
                    HomeRow.TRENDING !in enrichmentApi.observeProfile(profileId).first().homeRows
                }
            }.getOrDefault(false)
        // Unlike the two checks above, an error here counts as outdated, which leans toward
        // scheduling a follow-up.
        val outdated = runCatching { !DeadlineCache(applicationContext).isUpToDate(source.id) }.getOrDefault(true)
        // Uses lastSyncAt from the source loaded at the start, so its first argument equals
        // freshSync.
        if (
            shouldScheduleFollowUp(
                source.lastSyncAt == null,
                completesInitialSync,
                options,
                catalogKinds(source),
                enrichEnabled,
                trendingHidden,
                outdated,
            )
        ) {
            syncMetrics.scheduleFollowUp(source.id)
        }
        // Reached even when caching, pruning or rebuilding failed.
        return Result.success()
    }

    /**
     * Input-data keys for this worker; the source id key comes from WorkerConstants.
     */
    private companion object {
        private const val KEY_REASON = "reason"

        // Baseline item count handed to the progress reporter.
        private const val KEY_BASE_ITEMS = "baseItemCount"
        private const val KEY_MOVIES = "movies"
        private const val KEY_SERIES = "series"
        private const val KEY_LIVE = "live"
        private const val KEY_COMPLETES_INITIAL = "completesInitialSync"
        private const val KEY_FORCE_PRUNE = "forcePrune"
        /**
         * Compared with runAttemptCount, which starts at 0.
         */
        private const val MAX_RUN_ATTEMPTS = 3
    }
}
