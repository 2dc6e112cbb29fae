/*
 * Drives one source's sync as a resumable state machine whose label records the next resumption
 * point. It runs a scoped PagedFetch with a PageProcessor, both sharing this block's counters and
 * flags. It then reports failed pages and, when the run was not aborted and no page failed, writes
 * source state through the DAO. Unless pruning is skipped or seenIds is null, it adds ids from the
 * episode lister for each parent id to seenIds. It prunes stale entries only when no page failed,
 * then commits the snapshot with the tracker's ids. The spilled fields carry lister-loop state
 * across suspensions.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

/**
 * Runs the paged fetch for one source, records page failures, then prunes stale
 * entries and commits the snapshot.
 */
class SyncSourceCoroutine(
    @JvmField val manager: SyncManager,
    @JvmField val syncContext: SyncContext,
    @JvmField val phase: SyncPhase,
    @JvmField val logPrefix: String,
    @JvmField val pageSource: PageSource,
    @JvmField val pageHandler: TwoArgFunction,
    @JvmField val pageCounts: IntArray,
    @JvmField val seenIds: HashSet<Any?>?,
    @JvmField val hooks: SyncHooks,
    @JvmField val pageFailures: AtomicInteger,
    @JvmField val report: SyncReport,
    @JvmField val aborted: AtomicBoolean,
    @JvmField val source: SyncSource,
    @JvmField val mediaType: MediaType,
    @JvmField val skipPrune: Boolean,
    @JvmField val parentIds: ArrayList<Any?>,
    @JvmField val tracker: IdTracker,
    @JvmField val mapItems: ThreeArgFunction,
    @JvmField val writer: SyncWriter,
    @JvmField val progress: ProgressSink,
    @JvmField val knownItems: List<Any?>,
    @JvmField val existingByKey: Map<Any?, Any?>,
    @JvmField val resolveItem: ThreeArgFunction,
    @JvmField val categoryMap: Map<Any?, Any?>,
    completion: Resumable?
) : SuspendBlock(1, completion), OneArgFunction {
    // Values kept across the suspension inside the prune loop
    @JvmField var spilledIds: HashSet<Any?>? = null
    @JvmField var spilledSource: SyncSource? = null
    @JvmField var spilledPruner: ThreeArgFunction? = null
    @JvmField var spilledIterator: Iterator<Any?>? = null
    @JvmField var spilledTarget: HashSet<Any?>? = null
    /**
     * Resumption points: 0 is a fresh start, 1 follows the paged fetch, 2 the DAO write, 3 one
     * lister call, 4 the prune and 5 the commit; any other value fails.
     */
    @JvmField var label: Byte = 0

    /**
     * Starts a fresh copy with the same captured values and the given completion, so each
     * invocation has its own label and spilled state.
     */
    override fun invoke(o: Any?): Any? {
        val completion = o as Resumable
        val resolveItem = this.resolveItem
        val categoryMap = this.categoryMap
        return SyncSourceCoroutine(manager, syncContext, phase, this.logPrefix, pageSource, pageHandler, pageCounts, seenIds, hooks,
            pageFailures, report, aborted, source, mediaType, skipPrune, parentIds, tracker, mapItems, writer, progress, knownItems,
            existingByKey, resolveItem, categoryMap, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val manager = this.manager
        val store = manager.store
        val label = this.label.toInt()
        val unit = UnitValue.INSTANCE
        val parentIds = this.parentIds
        val hooks = this.hooks
        val pageFailures = this.pageFailures
        val source = this.source
        val suspended = SuspendState.COROUTINE_SUSPENDED
        l1@ do {
            l2@ do {
                l3@ do {
                    var currentSource: SyncSource? = null
                    var iterator: Iterator<Any?>? = null
                    var pruner: ThreeArgFunction? = null
                    var ids: HashSet<Any?>? = null
                    l4@ do {
                        l5@ do {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label == 5) {
                                                    CoroutineUtils.throwOnFailure(o)
                                                    return unit
                                                }
                                                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            CoroutineUtils.throwOnFailure(o)
                                            break@l1
                                        }
                                        // Restores the loop state saved before the lister call,
                                        // adds the returned ids to the target set, and re-enters
                                        // the loop for the next parent.
                                        val target = this.spilledTarget!!
                                        iterator = this.spilledIterator
                                        pruner = this.spilledPruner
                                        currentSource = this.spilledSource
                                        ids = this.spilledIds
                                        CoroutineUtils.throwOnFailure(o)
                                        target.addAll(o as Collection<Any?>)
                                        break@l4
                                    }
                                    CoroutineUtils.throwOnFailure(o)
                                    break@l5
                                }
                                CoroutineUtils.throwOnFailure(o)
                            } else {
                                CoroutineUtils.throwOnFailure(o)
                                // The processor and the paged fetch share pageFailures, aborted,
                                // parentIds and pageCounts with this block, so their updates reach
                                // the checks below.
                                val processor = PageProcessor(mapItems, writer, logPrefix, this.source, this.pageFailures, progress,
                                    knownItems, existingByKey, parentIds, mediaType, skipPrune, aborted, manager, resolveItem,
                                    categoryMap, syncContext, null)
                                // Label 1 is set before the scoped run so that a suspension
                                // resumes at the failure check.
                                this.label = 1
                                if (ScopeRunner.runScoped(PagedFetch(1500, processor, logPrefix, phase, pageCounts, syncContext,
                                        manager.store, seenIds, hooks.pageFetcher, pageHandler, pageSource, null), this) === suspended) {
                                    return suspended
                                }
                            }
                            // For example, three failed pages add one FAILED_PAGES entry with
                            // count 3 under this phase's name.
                            if (pageFailures.get() > 0) {
                                val phaseName = this.phase.name
                                val count = pageFailures.get()
                                val entryType = EntryType.FAILED_PAGES
                                val entry = ReportEntry(phaseName, null, entryType, count, 2)
                                report.entries.add(entry)
                            }
                            // Source state is written only for a run that was not aborted and lost
                            // no pages; otherwise this step is skipped and control goes on to the
                            // prune checks.
                            if (!aborted.get() && pageFailures.get() == 0) {
                                val dao = manager.stateDao
                                val sourceId = source.sourceId
                                this.label = 2
                                val daoImpl = dao as SourceStateDaoImpl
                                val database = daoImpl.database
                                val result = CoroutineUtils.performSuspending(this, database, false, true,
                                    DaoBlock(sourceId, daoImpl, mediaType, 0))
                                // A non-suspended result from performSuspending is replaced by
                                // unit, so only the suspension marker returns early.
                                if ((if (result !== suspended) unit else result) === suspended) {
                                    return suspended
                                }
                            }
                        } while (false)
                        // With skipPrune set or seenIds null, the method returns here, before both
                        // pruning and the snapshot commit.
                        if (skipPrune) {
                            return unit
                        }
                        ids = seenIds
                        if (ids == null) {
                            return unit
                        }
                        // With no parent ids, the lister step is skipped and control goes straight
                        // to the page-failure check before pruning.
                        if (parentIds.isEmpty()) {
                            break@l2
                        }
                        pruner = hooks.episodeLister
                        // A null episode lister also skips gathering ids and leads to the same
                        // page-failure check.
                        if (pruner == null) {
                            break@l3
                        }
                        iterator = parentIds.iterator()
                        currentSource = source
                    } while (false)
                    // Each parent id goes to the lister with the source id, and any ids it returns
                    // without suspending are added to seenIds before the prune.
                    while (true) {
                        if (!iterator!!.hasNext()) {
                            break@l3
                        }
                        val parentId = (iterator.next() as Number).toLong()
                        val sourceId = currentSource!!.sourceId
                        // Loop state is saved before the call because a suspension leaves this
                        // frame; label 3 resumes at the restore above.
                        this.spilledIds = ids
                        this.spilledSource = currentSource
                        this.spilledPruner = pruner
                        this.spilledIterator = iterator
                        this.spilledTarget = ids
                        this.label = 3
                        val result = pruner!!.invoke(sourceId, parentId, this)
                        if (result === suspended) {
                            break
                        }
                        ids!!.addAll(result as Collection<Any?>)
                    }
                    // Reached only when the lister suspended.
                    return suspended
                } while (false)
                val sourceId = source.sourceId
                parentIds.size
            } while (false)
            // Any page failure stops both pruning and the commit: the method logs the skip and
            // returns unit.
            if (pageFailures.get() != 0) {
                val sourceId = source.sourceId
                val count = pageFailures.get()
                Helpers.discard(Log.i("SyncManager",
                    this.logPrefix + " prune skipped sourceId=" + sourceId + " reason=page_failures failures=" + count))
                return unit
            }
            val sourceId = source.sourceId
            val pruneAction = hooks.pruneAction
            val pruneCallback = hooks.pruneCallback
            // The spilled fields are cleared before the prune call, dropping references to the
            // finished loop state.
            this.spilledIds = null
            this.spilledSource = null
            this.spilledPruner = null
            this.spilledIterator = null
            this.spilledTarget = null
            this.label = 4
            if (store.pruneStale(this.logPrefix, sourceId, seenIds, report, pruneAction, pruneCallback, this) === suspended) {
                return suspended
            }
        } while (false)
        val sourceId = source.sourceId
        val trackedIds = tracker.ids
        this.label = 5
        // The commit uses the ids gathered by the tracker, and a non-suspended result ends the run
        // with unit.
        if (store.commitSnapshot(sourceId, mediaType, trackedIds, this.logPrefix, report, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
