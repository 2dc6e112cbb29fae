/*
 * Runs the live-content sync phase through XtPhaseRunner, then records any page failures and, when
 * allowed, prunes obsolete records and stale live categories for the source. The shared
 * AtomicInteger counts failed pages during the run. A non-zero count is added to the parent's
 * stats as a RunEntry and blocks pruning. The seen id set must be present for pruning to happen at
 * all.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

class PlaylistSyncJob(
    private val repository: ContentSyncRepository, private val scope: SyncScope, private val name: String, private val tracker: SyncProgressTracker,
    private val fn: (suspend (Any?) -> Unit), private val ids: IntArray, private val seen: HashSet<Long>?, private val txn: FlowCollector2,
    private val count: AtomicInteger, private val parent: OffsetSeekMap, private val skipPrune: Boolean,
    private val sourceEntity: SourceEntity, private val resolver: FileResolver, private val cfg: StalkerCredentials, private val cache: CacheSource,
    private val list: List<Any?>, private val store: ContentStore, private val collected: ArrayList<Any?>, private val lookup: Map<Any?, Any?>,
) {
    suspend operator fun invoke() {
        val syncDb = repository.database
        val phase = SyncPhase.LIVE
        // The EPG update continuation gets the same scope and failure counter that the phase
        // runner uses.
        val epgUpdate = EpgUpdateContinuation(repository, cfg, name, cache, list, sourceEntity, store, collected, lookup, scope, count)

        runPhase(XtPhaseRunner(1500, epgUpdate, name, phase, ids, scope, syncDb, seen, txn.onPage, fn, tracker))
        if (count.get() > 0) parent.stats.add(RunEntry(phase = "LIVE", reason = PageFailure, failedPages = count.get()))
        // Pruning needs the seen ids, so without them, or with skipPrune set, the job stops after
        // recording stats.
        if (skipPrune || seen == null) return
        // The seen ids would not cover records on pages that failed, so pruning is skipped and the
        // failure count is logged instead.
        if (count.get() != 0) {
            Log.i("SyncManager", "$name prune skipped sourceId=${sourceEntity.id} reason=page_failures failures=${count.get()}")
            return
        }
        // Records are removed first, then categories, using the categories that the resolver
        // collected during the run.
        repository.database.removeObsoleteRecords(name, sourceEntity.id, seen, parent, txn.onRemove, txn.onRemoveProgress)
        repository.database.removeStaleCategories(sourceEntity.id, MediaType.LIVE, resolver.seenCategories, name, parent)
    }
}
