/*
 * Two suspend loops that share one coroutine's lifetime. The first drains a download queue through
 * the shared state on continuationOwner: it reads the store, picks one entry, launches it in
 * scope, records the job under the entry id in jobs and waits for it before reading the queue
 * again. It stops when the coroutine is inactive, or when no entry is left and no rescan was
 * requested. The second registers a content observer, emits the animator duration scale once per
 * change signal and always unregisters the observer on exit.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext

/**
 * Runs the queued downloads one after another while the coroutine is active, reading the
 * queue again after each one has finished.
 */
internal suspend fun ContentObserverCoroutine(
    continuationOwner: ContinuationOwner,
    callback: BoundCallback,
    scope: WorkScope,
) {
    val onItem = BoundCallback(continuationOwner, callback, 6.toByte())
    // Holds ids launched during this call and is never cleared, so each id runs at most once here
    // even if it is still queued after its job ends.
    val started = LinkedHashSet<Long>()
    while (true) {
        if (!Bits.isActive(coroutineContext)) {
            return
        }
        // Cleared before the query, so only a rescan requested after this read keeps the loop
        // alive when no entry is found.
        continuationOwner.rescanRequested = false
        val downloadStore = continuationOwner.store as DownloadStore
        val entries = CoroutineUtils.runDatabaseCall(
            downloadStore.database,
            true,
            false,
            DownloadQueryCall(downloadStore, 7.toByte()),
        )
        // first entry that is neither excluded nor already started here
        val nextOrNull = (entries as Iterable<*>).firstOrNull {
            val entry = (it as DownloadEntity)
            !CollectionChecks.contains(entry.id, continuationOwner.excludedIds) &&
                !CollectionChecks.contains(entry.id, started)
        } as DownloadEntity?
        if (nextOrNull == null) {
            // queue exhausted unless a rescan was requested meanwhile
            if (!continuationOwner.rescanRequested) {
                return
            }
        } else {
            started.add(nextOrNull.id)
            val job = CoroutineLaunch.launch(
                scope,
                block = DownloadJobBlock(continuationOwner, nextOrNull, onItem, null, 9.toByte()),
            )
            val jobs = continuationOwner.jobs
            // The job is registered under its entry id while it runs, so other code can reach it
            // through jobs.
            jobs[nextOrNull.id] = job
            try {
                job.join()
            } finally {
                // The two-argument remove drops the entry only while it still maps to this job,
                // and finally runs it even when join throws on cancellation.
                jobs.remove(nextOrNull.id, job)
                continuationOwner.updateSignal.trigger()
            }
        }
    }
}

/**
 * Emits the current animator duration scale each time the observed setting changes.
 */
internal suspend fun ContentObserverCoroutineObserve(
    contentResolver: ContentResolver,
    uri: Uri,
    uriChangeObserver: UriChangeObserver,
    contentChangeListener: ContentChangeListener,
    context: Context,
    collector: ValueCollector,
) {
    // Registration comes before try, so finally unregisters the observer after normal end,
    // cancellation or a failing emit.
    contentResolver.registerContentObserver(uri, false, uriChangeObserver)
    try {
        val observer = ContentChangeListenerGate(contentChangeListener)
        while (observer.hasNext()) {
            observer.next()
            val currentScale =
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            collector.emit(currentScale)
        }
    } finally {
        contentResolver.unregisterContentObserver(uriChangeObserver)
    }
}
