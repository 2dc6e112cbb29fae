package unnamed

import android.content.Context
import android.util.Log
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType

/*
 * What SourceSyncCoroutine (one source's catalog sync, run by ConfigStore.sync) works with: the
 * sections a sync covers, the app-wide list of syncing sources (StreamProbe), the results and
 * report of a sync, and the work it enqueues afterwards.
 */

/** The connection measurement worker, by the class name WorkManager stores. */
const val CONNECTION_MEASUREMENT_WORKER = "tv.own.owntv.core.sync.work.ConnectionMeasurementWorker"

/** The catalog backfill worker, by the class name WorkManager stores. */
const val CATALOG_BACKFILL_WORKER = "tv.own.owntv.core.sync.work.CatalogBackfillWorker"

/** A worker class looked up by its name, as WorkManager itself looks workers up. */
fun workerClass(name: String): Class<out ListenableWorker> =
    Class.forName(name).asSubclass(ListenableWorker::class.java)

/** Whether the worker class [name] is part of the app (work for a missing worker is not enqueued). */
fun workerAvailable(name: String): Boolean = runCatching { workerClass(name) }.isSuccess

/** The unique work name of the connection measurement of source [sourceId]. */
fun measurementWorkName(sourceId: Long): String = "measure-source-connections-$sourceId"

/** The key a source's last report is kept under. */
fun sourceKey(sourceId: Long): Long = sourceId

/** The sections of these options that [source] itself syncs. */
fun SyncOptions.withSource(source: SourceEntity): SyncOptions = restrictTo(source)

/**
 * The sections a source of [type] can fill: a playlist (M3U) stores live channels only, a local
 * backup fetches nothing, Xtream and Stalker sources all three.
 */
fun SyncOptions.forType(type: SourceType): SyncOptions = when (type) {
    SourceType.M3U -> SyncOptions(live, false, false)
    SourceType.LOCAL_BACKUP -> SyncOptions(false, false, false)
    else -> this
}

/** Whether there is anything to fetch: at least one section. */
fun SyncOptions.isReady(): Boolean = hasAny()

/** Whether live channels are covered. */
fun SyncOptions.includesLive(): Boolean = live

/** The time of the source's last connection measurement; null when it was never measured. */
val SourceEntity.connectionMeasurement: Long?
    get() = maxConnectionsProbedAt.takeIf { it > 0L }

/**
 * Which sources get a connection measurement: Xtream panels, whose accounts state a limit, when
 * the measurement worker is part of the app.
 */
object MeasurementPolicy {
    @JvmStatic
    fun shouldMeasure(source: SourceEntity): Boolean =
        source.type == SourceType.XTREAM && workerAvailable(CONNECTION_MEASUREMENT_WORKER)
}

/** The syncing sources by id. */
val StreamProbe.activeSyncs: MutableStateFlow<Map<Long, CategoryEntry>>
    get() = entries

/** A source that starts syncing, with no progress yet. */
fun ActiveSync(id: Long, name: String): CategoryEntry = CategoryEntry(id, name, null)

/** Replaces the progress of syncing source [id]; a source that is not syncing is left out. */
fun StreamProbe.updateProgress(id: Long, progress: SyncProgress) {
    val current = entries.value
    val entry = current[id] ?: return
    entries.value = current + (id to entry.copy(progress = progress))
}

/** Ends the sync of source [id] ([name]) with [result]: it leaves the syncing list. */
fun StreamProbe.report(id: Long, name: String, result: SyncResult) {
    entries.value = entries.value - id
    Log.i("SourceSync", "$name ($id): $result")
}

/** The result a sync has before it ends: cancelled. */
val SyncResultCancelled: SyncResult
    get() = SyncOutcomes

/** A sync that failed with [message]. */
fun SyncFailure(message: String): SyncResult = FailedResult2(message)

/** What a source sync ended with: its result and its report. */
class SyncOutcome(@JvmField val result: SyncResult, @JvmField val report: StatsSnapshot)

fun syncOutcome(result: SyncResult, report: StatsSnapshot): SyncOutcome = SyncOutcome(result, report)

/** One report entry as the sync screens list it: "key: value (detail)". */
fun reportLine(item: StatItem): String =
    item.key + ": " + item.value + (item.detail?.let { " ($it)" } ?: "")

/** The progress of the live phase so far. */
val SyncProgressTracker.liveCount: Int get() = liveProgress
val SyncProgressTracker.movieCount: Int get() = moviesProgress
val SyncProgressTracker.seriesCount: Int get() = seriesProgress

/** Hands [progress] to the tracker's listener. */
fun SyncProgressTracker.onProgress(progress: SyncProgress) {
    listener.invoke(progress)
}

/*
 * A sync report (StatsSnapshot) under the names the status summary (ConfigStore.reportStatusChanges)
 * reads it by: its result, its counts ([added]: items per table), its durations ([changed]) and its
 * notes ([removed]: errors and warnings by key).
 */
val StatsSnapshot.result: SyncResult? get() = lastError
@Suppress("UNCHECKED_CAST")
val StatsSnapshot.added: Map<String, Any?> get() = countersB as Map<String, Any?>
@Suppress("UNCHECKED_CAST")
val StatsSnapshot.changed: Map<String, Any?> get() = countersA as Map<String, Any?>
@Suppress("UNCHECKED_CAST")
val StatsSnapshot.removed: Map<String, Any?> get() = countersC as Map<String, Any?>

/** Writes one report entry: kind 8 "key=count", 9 "key=ms ms", any other "key: note". */
class EntryTransform(private val kind: Int) : (Map.Entry<*, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<*, *>): CharSequence = when (kind) {
        8 -> "${entry.key}=${entry.value}"
        9 -> "${entry.key}=${entry.value} ms"
        else -> "${entry.key}: ${entry.value}"
    }
}

/** The catalog backfill rows of source [sourceId] not done yet. */
suspend fun ChannelSearch.count(sourceId: Long): Int =
    performSuspending((this as OwnTVDatabaseDao).database, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND done = 0").use { st ->
            st.bindLong(1, sourceId)
            if (st.step()) st.getLong(0).toInt() else 0
        }
    }

/** The catalog backfill rows of source [sourceId] and [type] not done yet. */
suspend fun ChannelSearch.countPendingBackfill(sourceId: Long, type: MediaType): Int =
    performSuspending((this as OwnTVDatabaseDao).database, true, false) { conn ->
        conn.prepare("SELECT COUNT(*) FROM catalog_backfill WHERE sourceId = ? AND mediaType = ? AND done = 0").use { st ->
            st.bindLong(1, sourceId)
            st.bindText(2, type.name)
            if (st.step()) st.getLong(0).toInt() else 0
        }
    }

/** Enqueues the work that follows a source sync. */
class SyncWorkScheduler(@JvmField val appContext: Context) {
    /**
     * Enqueues the catalog backfill of source [sourceId] after [delayMs], once the network is
     * connected; a backfill of the source that is already waiting is kept. Without the backfill
     * worker in the app nothing is enqueued.
     */
    fun enqueue(sourceId: Long, delayMs: Long) {
        if (!workerAvailable(CATALOG_BACKFILL_WORKER)) {
            Log.w("SourceSync", "catalog backfill of source $sourceId not scheduled: no backfill worker")
            return
        }
        val request = OneTimeWorkRequest.Builder(workerClass(CATALOG_BACKFILL_WORKER))
            .setInputData(workDataOf("sourceId" to sourceId))
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag("catalog-backfill")
            .build()
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork("catalog-backfill-$sourceId", ExistingWorkPolicy.KEEP, request)
    }
}
