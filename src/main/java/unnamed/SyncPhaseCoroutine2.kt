/*
 * Runs one sync phase for a source. It reports progress 0, fetches the category list with retry,
 * drops blank and "*" ids, and fetches main info for the remaining categories. It then pages
 * through all items with a SyncSourceCoroutine, which shares the counter array, seen set, pending
 * counter, flag and pendingIds with this function. Whether source.sync is null picks between
 * tracked and local handling. After loading, it reports the final count, stores it under syncKey
 * and logs the elapsed time.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

suspend fun CoroutineScope.SyncPhaseCoroutine2(
    source: SourceEntity,
    phase: SyncPhase,
    syncContext: SyncContext,
    store: ContentApi,
    stalker: StalkerCredentials,
    mediaType: MediaType,
    syncResult: SyncResult,
    collector: SyncCallbacks,
    sourceId: String,
    phaseName: String,
    syncKey: String,
    handler: Function2<*, *, *>,
    selector: Function3<*, *, *, *>,
    registry: DeviceRegistry,
    observer: Function3<*, *, *, *>
): Int {
    val context = coroutineContext
    // This single-element array lets SyncSourceCoroutine add to the unique count by reference, and
    // it is read after loadAll.
    val counter = intArrayOf(0)
    val startMillis = System.currentTimeMillis()
    // Elapsed realtime gives the ms figure in the closing log, unaffected by wall-clock changes.
    val startElapsed = SystemClock.elapsedRealtime()
    // A null source.sync selects stopped mode: no tracker, no seen set, LocalItemHandler and an
    // empty known-item map.
    val stopped = source.sync == null
    val name = phase.name
    syncContext.reportProgress(phase, 0)

    // Progress is only tracked while the source has an active sync
    val tracker = if (!stopped) {
        store.syncService.launchTracker(this, name, source.id, SyncStateUpdater(collector, source))
    } else null
    val entries = store.remoteSource.runWithRetry(stalker, CategoryListRequest(handler)) as Iterable<CategoryRow>
    // The filtered list builds the categories and is also handed to SyncSourceCoroutine.
    val filtered = entries.filter { item ->
        !item.categoryId.isBlank() && item.categoryId != "*"
    }
    val seen: HashSet<String>? = if (stopped) null else HashSet()
    val categories = filtered.map { item ->
        XtCategory(item.categoryId, item.categoryName)
    }
    val mainInfo = store.syncService.fetchMainInfo(source, mediaType, categories, syncResult)
    val infoMap = mainInfo.itemsById
    val itemHandler = if (stopped) {
        LocalItemHandler(store, collector)
    } else {
        TrackedItemHandler(store, tracker, collector)
    }
    val counterHolder = Counter()
    val pending = AtomicInteger(0)
    val flag = AtomicBoolean(false)
    val loader = collector.knownItemsLoader
    // Known items come from knownItemsLoader only in tracked mode with a loader present; a null
    // result falls back to an empty map.
    val extra: Map<*, *> = if (stopped || loader == null) {
        emptyMap()
    } else {
        loader(source.id) ?: emptyMap()
    }
    val pendingIds = ArrayList<String>()

    store.pageLoader.loadAll(
        sourceId,
        phaseName,
        stopped,
        true,
        SyncSourceCoroutine(
            store, context, phase, name, syncContext, itemHandler, counter, seen, collector, pending, syncResult,
            flag, source, mediaType, stopped, pendingIds, mainInfo, selector, counterHolder, registry, filtered,
            extra, observer, infoMap
        )
    )
    // The final count is reported as progress and recorded in uniqueCounts once loadAll has
    // returned.
    syncContext.reportProgress(phase, counter[0])
    syncResult.uniqueCounts.put(syncKey, counter[0])
    return Log.i("SyncManager", "$name phase end sourceId=${source.id} unique=${counter[0]} ms=${SystemClock.elapsedRealtime() - startElapsed}")
}
