package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import tv.own.owntv.core.sync.work.ContentIndexWorker
import tv.own.owntv.core.sync.work.WorkerConstants

/**
 * Enqueues the background sync work. The first commit hands this to SyncEngine (DependencyFactory2
 * case 0) under the registry name of the channel DAO (ChannelDao2), yet what SyncEngine asks of it
 * is scheduling: the part of a new source's scope left for later ([scheduleRefresh]) and the
 * content index refresh after a source was added ([schedule]). The work reads its inputs under the
 * keys CatalogSyncWorker and ContentIndexWorker read.
 */
class CatalogSyncScheduler(private val context: Context) {

    /**
     * Enqueues one catalog sync of source [sourceId] for the sections of [options], tagged with
     * [reason]; [expedited] asks WorkManager to run it at once when its quota allows. It runs once
     * the network is connected; a sync of the source that is already waiting is kept. The sync is
     * the rest of a new source's scope, so once it succeeds the source's initial sync is complete.
     */
    fun scheduleRefresh(sourceId: Long, reason: String, options: SyncOptions, expedited: Boolean) {
        val input = workDataOf(
            WorkerConstants.KEY_SOURCE_ID to sourceId,
            KEY_REASON to reason,
            KEY_LIVE to options.live,
            KEY_MOVIES to options.movies,
            KEY_SERIES to options.series,
            KEY_COMPLETES_INITIAL to true,
        )
        val builder = OneTimeWorkRequest.Builder(catalogSyncWorker())
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        if (expedited) {
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
        }
        WorkManager.getInstance(context)
            .enqueueUniqueWork("catalog-sync-$sourceId", ExistingWorkPolicy.KEEP, builder.build())
    }

    /**
     * Enqueues the refresh of source [sourceId] for the sections of [options], tagged with
     * [reason] (and kept under that tag with WorkManager's work records); [baseItemCount] is the
     * number of items the source has stored, where the sync's progress starts. It runs once the
     * network is connected; a sync of the source that is already waiting is kept.
     */
    fun record(sourceId: Long, reason: String, options: SyncOptions, baseItemCount: Int) {
        val input = workDataOf(
            WorkerConstants.KEY_SOURCE_ID to sourceId,
            KEY_REASON to reason,
            KEY_BASE_ITEMS to baseItemCount,
            KEY_LIVE to options.live,
            KEY_MOVIES to options.movies,
            KEY_SERIES to options.series,
        )
        val request = OneTimeWorkRequest.Builder(catalogSyncWorker())
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(reason)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("catalog-sync-$sourceId", ExistingWorkPolicy.KEEP, request)
    }

    /** Enqueues a refresh of the content index, tagged with [reason]; a newer request replaces a waiting one. */
    fun schedule(reason: String) {
        val request = OneTimeWorkRequest.Builder(ContentIndexWorker::class.java)
            .setInputData(workDataOf(KEY_REASON to reason))
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("content-index", ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Enqueues the trending build of source [sourceId] that follows its catalog sync
     * (TrendingRefreshWorker, which reads the id under AppHelpers.KEY_PROVIDER_ID); it runs once
     * the network is connected, and a build of the source that is already waiting is kept. Nothing
     * is enqueued while the trending worker is not part of the app.
     */
    fun scheduleFollowUp(sourceId: Long) {
        val worker = runCatching {
            Class.forName("tv.own.owntv.core.sync.work.TrendingRefreshWorker").asSubclass(ListenableWorker::class.java)
        }.getOrNull() ?: return
        val request = OneTimeWorkRequest.Builder(worker)
            .setInputData(workDataOf(AppHelpers.KEY_PROVIDER_ID to sourceId, "force" to false))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("trending-refresh-$sourceId", ExistingWorkPolicy.KEEP, request)
    }

    companion object {
        private const val KEY_REASON = "reason"
        private const val KEY_LIVE = "live"
        private const val KEY_MOVIES = "movies"
        private const val KEY_SERIES = "series"
        private const val KEY_COMPLETES_INITIAL = "completesInitialSync"
        private const val KEY_BASE_ITEMS = "baseItemCount"

        /**
         * The catalog sync worker, looked up by its name as WorkManager itself looks workers up
         * (a work request stores only the class name).
         */
        private fun catalogSyncWorker(): Class<out ListenableWorker> =
            Class.forName("tv.own.owntv.core.sync.work.CatalogSyncWorker").asSubclass(ListenableWorker::class.java)
    }
}
