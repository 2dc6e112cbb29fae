/*
 * Runs one phase of a source sync as a resumable state machine. It optionally starts a refresh
 * job, fetches the item list, syncs categories, streams items through a callback and commits them.
 * On non-initial syncs it then prunes missing entries, and it finally records progress, count,
 * duration and a log line. Before each suspending call the live locals are saved into fields and
 * state is set; a resume restores them and breaks out of the labeled blocks to the step after that
 * call. Whether the source has a lastSync picks the item handler, decides whether seenIds exists,
 * and decides whether the refresh and prune steps run.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase
import java.util.HashSet

/** Runs one sync phase for a source: fetch, categorize, stream and commit items, then record counts and timing. */
class SyncPhaseCoroutine(
    val sourceEntity: SourceEntity,
    val controller: SyncController,
    val progressTracker: SyncProgressTracker,
    val contentSynchronizer: ContentSynchronizer,
    val stats: PlaybackStats,
    completion: ContinuationRef?,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Unique count read just before commitItems. It becomes the first number in PhaseCounts.
     */
    var committedCount = 0
    /**
     * Wall-clock start time, used for the duration stored in stats.
     */
    var startWallMs = 0L
    /**
     * Elapsed-realtime start time, used for the ms value in the final log line.
     */
    var startElapsedMs = 0L
    var refreshEndedMs = 0L
    var fetchEndedMs = 0L
    var streamEndedMs = 0L
    /**
     * 0 before the first run, then 1 to 5 after the fetch, categories, stream, commit and prune
     * calls respectively.
     */
    var state: Byte = 0
    /**
     * Set by create to the coroutine scope. It is needed only for refreshSource and is cleared at
     * the first suspension.
     */
    var scope: Any? = null
    var phaseContext: CoroutineContextRef? = null
    var phaseName: String? = null
    var refreshJob: TaskHandle? = null
    var items: List<*>? = null
    var syncResult: CategorySyncResult? = null
    var mappedItems: MappedItems? = null
    /**
     * Either an InitialItemHandler or an IncrementalItemHandler, chosen by initialSync.
     */
    var itemHandler: SuspendLambdaBase? = null
    /**
     * One-element array passed by reference to the stream callback and commitItems. This coroutine
     * reads slot 0 afterwards for every reported count.
     */
    var uniqueCounter: IntArray? = null
    /**
     * Null on an initial sync and a fresh set otherwise. It is shared with the callback,
     * commitItems and pruneMissing.
     */
    var seenIds: HashSet<Any?>? = null
    /**
     * Given to the stream callback. If it is stopped after streaming, commit and prune are
     * skipped.
     */
    var stopFlag: StopFlag? = null
    /**
     * 1 when the source has no lastSync, otherwise 0.
     */
    var initialSync = 0

    /**
     * Builds a fresh copy through create with the scope and starts it with Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scopeArg = first as CoroutineScopeHandle
        return (create(second as ContinuationRef, scopeArg) as SyncPhaseCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies only the constructor arguments and the scope, so every progress field starts at its
     * default and state starts at 0.
     */
    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        val copy = SyncPhaseCoroutine(sourceEntity, controller, progressTracker, contentSynchronizer, stats, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScopeHandle?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // state is read once on entry. 0 starts the phase, 1 to 5 resume after one of the
        // suspending calls, and any other value fails.
        val state = this.state
        var startElapsedMs = 0L
        lateinit var uniqueCounter: IntArray
        lateinit var phaseName: String
        var startWallMs = 0L
        // The nested labeled do-while(false) blocks serve only as break targets. Each resume
        // branch breaks out of the block that ends just after the call it is returning from, so
        // execution continues at the next step with the restored locals.
        finish@ do {
            pruned@ do {
                var initialSync = 0
                var fetchEndedMs = 0L
                var refreshEndedMs = 0L
                var streamEndedMs = 0L
                var committedCount = 0
                lateinit var syncResult: CategorySyncResult
                var commitOutcome: Any? = null
                var seenIds: HashSet<Any?>? = null
                committed@ do {
                    lateinit var mappedItems: MappedItems
                    var context: CoroutineContextRef? = null
                    lateinit var items: List<*>
                    lateinit var itemHandler: BinaryFunction
                    lateinit var stopFlag: StopFlag
                    streamed@ do {
                        var refreshJob: TaskHandle? = null
                        var categoryOutcome: Any? = null
                        var fetchDoneMs = 0L
                        categorized@ do {
                            var fetchOutcome: Any? = null
                            // Resume after a suspension: restore the locals saved for the current state.
                            if (state.toInt() != 0) {
                                if (state.toInt() != 1) {
                                    if (state.toInt() != 2) {
                                        if (state.toInt() != 3) {
                                            if (state.toInt() != 4) {
                                                // State 5 (after pruneMissing) restores only what
                                                // the final reporting reads, then skips all commit
                                                // handling.
                                                if (state.toInt() == 5) {
                                                    startElapsedMs = this.startElapsedMs
                                                    startWallMs = this.startWallMs
                                                    uniqueCounter = this.uniqueCounter!!
                                                    phaseName = this.phaseName!!
                                                    ResultChecks.throwOnFailure(result)
                                                    break@pruned
                                                }
                                                CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            // State 4 (after commitItems) restores what the phase
                                            // record and prune step need, and takes the commit
                                            // result from result.
                                            committedCount = this.committedCount
                                            streamEndedMs = this.streamEndedMs
                                            fetchEndedMs = this.fetchEndedMs
                                            refreshEndedMs = this.refreshEndedMs
                                            startElapsedMs = this.startElapsedMs
                                            startWallMs = this.startWallMs
                                            initialSync = this.initialSync
                                            seenIds = this.seenIds
                                            uniqueCounter = this.uniqueCounter!!
                                            syncResult = this.syncResult!!
                                            phaseName = this.phaseName!!
                                            ResultChecks.throwOnFailure(result)
                                            commitOutcome = result
                                            break@committed
                                        }
                                        // State 3 (after streamItems) restores everything the stop
                                        // check and commit step use. Apart from the failure check,
                                        // the stream call's result is not used.
                                        fetchEndedMs = this.fetchEndedMs
                                        refreshEndedMs = this.refreshEndedMs
                                        startElapsedMs = this.startElapsedMs
                                        startWallMs = this.startWallMs
                                        initialSync = this.initialSync
                                        stopFlag = this.stopFlag!!
                                        seenIds = this.seenIds
                                        uniqueCounter = this.uniqueCounter!!
                                        itemHandler = this.itemHandler as BinaryFunction
                                        mappedItems = this.mappedItems!!
                                        syncResult = this.syncResult!!
                                        items = this.items!!
                                        phaseName = this.phaseName!!
                                        context = this.phaseContext
                                        ResultChecks.throwOnFailure(result)
                                        break@streamed
                                    }
                                    // State 2 (after syncCategories) restores the locals and takes
                                    // the category result. The saved fetchEndedMs goes back into
                                    // fetchDoneMs, the name used in this block.
                                    fetchDoneMs = this.fetchEndedMs
                                    refreshEndedMs = this.refreshEndedMs
                                    startElapsedMs = this.startElapsedMs
                                    startWallMs = this.startWallMs
                                    initialSync = this.initialSync
                                    items = this.items!!
                                    refreshJob = this.refreshJob
                                    phaseName = this.phaseName!!
                                    context = this.phaseContext
                                    ResultChecks.throwOnFailure(result)
                                    categoryOutcome = result
                                    break@categorized
                                }
                                // State 1 (after the fetch) restores the locals and falls out of
                                // the resume chain to the list cast below, with result as the
                                // fetch outcome.
                                refreshEndedMs = this.refreshEndedMs
                                startElapsedMs = this.startElapsedMs
                                startWallMs = this.startWallMs
                                initialSync = this.initialSync
                                refreshJob = this.refreshJob
                                phaseName = this.phaseName!!
                                context = this.phaseContext
                                ResultChecks.throwOnFailure(result)
                                fetchOutcome = result
                            } else {
                                ResultChecks.throwOnFailure(result)
                                // The continuation's context is captured here and later handed to
                                // the stream callback and commitItems.
                                context = continuationContext
                                // A source with no lastSync is an initial sync. For example,
                                // lastSync null gives 1, which skips the refresh job and pruning
                                // and uses InitialItemHandler.
                                initialSync = if (sourceEntity.lastSync == null) 1 else 0
                                startWallMs = System.currentTimeMillis()
                                startElapsedMs = SystemClock.elapsedRealtime()
                                phaseName = (controller.phase as SyncPhase).name
                                // Progress for the phase starts at 0 and is reported again at the
                                // end with the final unique count.
                                progressTracker.reportProgress(controller.phase as SyncPhase, 0)
                                val job: TaskHandle?
                                if (initialSync == 0) {
                                    // Only non-initial syncs ask the syncer for a refresh job. The
                                    // returned handle is later given to IncrementalItemHandler.
                                    val syncer = contentSynchronizer.syncer
                                    val source = sourceEntity
                                    job = syncer.refreshSource(scope, phaseName, source.id, RefreshTask(controller, source, null, 12.toByte()))
                                } else {
                                    job = null
                                }
                                // Taken as soon as the refresh call has returned, or straight
                                // after the start times on an initial sync.
                                refreshEndedMs = SystemClock.elapsedRealtime()
                                val fetch = controller.fetchItems as BinaryFunction
                                val request = SourceSyncer.defaultRequest
                                // Every local needed after the fetch is stored in a field, and
                                // state is set to 1, before the fetch can suspend. The scope is
                                // dropped because no later step uses it.
                                this.scope = null
                                this.phaseContext = context
                                this.phaseName = phaseName
                                this.refreshJob = job
                                this.initialSync = initialSync
                                this.startWallMs = startWallMs
                                this.startElapsedMs = startElapsedMs
                                this.refreshEndedMs = refreshEndedMs
                                this.state = 1
                                // The fetch is invoked as a two-argument function with this as the
                                // continuation. If it returns the suspend marker, this call ends
                                // and the state 1 branch continues later.
                                fetchOutcome = fetch.invoke(request, this)
                                if (fetchOutcome === suspended) {
                                    return suspended
                                }
                                // Reached only when the fetch finished without suspending, so the
                                // job is copied into the variable that later steps read.
                                refreshJob = job
                            }
                            // The fetch result must be a List, otherwise this cast throws.
                            items = fetchOutcome as List<*>
                            items.size
                            SystemClock.elapsedRealtime()
                            fetchDoneMs = SystemClock.elapsedRealtime()
                            val syncer = contentSynchronizer.syncer
                            val source = sourceEntity
                            val mediaType = controller.mediaType as MediaType
                            val phaseStats = stats
                            this.scope = null
                            this.phaseContext = context
                            this.phaseName = phaseName
                            this.refreshJob = refreshJob
                            this.items = items
                            this.initialSync = initialSync
                            this.startWallMs = startWallMs
                            this.startElapsedMs = startElapsedMs
                            this.refreshEndedMs = refreshEndedMs
                            this.fetchEndedMs = fetchDoneMs
                            this.state = 2
                            // syncCategories receives the fetched items and stats. Its
                            // CategorySyncResult supplies the items mapped below and is later
                            // passed to pruneMissing.
                            categoryOutcome = syncer.syncCategories(source, mediaType, items, phaseStats, this)
                            if (categoryOutcome === suspended) {
                                return suspended
                            }
                        } while (false)
                        // Reached either directly or after a state 2 resume, with categoryOutcome
                        // holding the category result in both cases.
                        syncResult = categoryOutcome as CategorySyncResult
                        syncResult.items.size
                        SystemClock.elapsedRealtime()
                        // The same set goes to the CollectorFunction used during mapping and to
                        // the stream callback, so both work on one instance.
                        val processedKeys = HashSet<Any?>()
                        mappedItems = (controller.mapItems as BinaryFunction).invoke(
                                syncResult.items,
                                CollectorFunction(processedKeys, 1.toByte())
                        ) as MappedItems
                        val synchronizer = contentSynchronizer
                        val phaseController = controller
                        val handlerLambda: SuspendLambdaBase
                        // Initial syncs use InitialItemHandler. Otherwise IncrementalItemHandler
                        // also receives the refresh job.
                        if (initialSync != 0) {
                            val handler = InitialItemHandler(synchronizer, phaseController, null, 10.toByte())
                            itemHandler = handler
                            handlerLambda = handler
                        } else {
                            val handler = IncrementalItemHandler(synchronizer, refreshJob, phaseController, null, 12.toByte())
                            itemHandler = handler
                            handlerLambda = handler
                        }
                        // A fresh counter for each run. Later reads of slot 0 see whatever the
                        // callback and commit step stored there.
                        uniqueCounter = intArrayOf(0)
                        // For an initial sync, null is passed on to the callback and commitItems.
                        seenIds = if (initialSync != 0) null else HashSet()
                        stopFlag = StopFlag()
                        val streamer = contentSynchronizer.streamer
                        val fetchAction = controller.fetchAction as String
                        val fetchArgument = controller.fetchArgument as String
                        val initial = initialSync != 0
                        val callback = PhaseItemCallback(
                                phaseName,
                                sourceEntity,
                                initialSync != 0,
                                stopFlag,
                                contentSynchronizer,
                                uniqueCounter,
                                items,
                                processedKeys,
                                context,
                                controller,
                                progressTracker,
                                itemHandler,
                                seenIds,
                                stats,
                                syncResult,
                                mappedItems,
                                null
                        )
                        this.scope = null
                        this.phaseContext = context
                        this.phaseName = phaseName
                        // refreshJob is not kept from here on, because after this point it is
                        // reached only through the item handler.
                        this.refreshJob = null
                        this.items = items
                        this.syncResult = syncResult
                        this.mappedItems = mappedItems
                        this.itemHandler = handlerLambda
                        this.uniqueCounter = uniqueCounter
                        this.seenIds = seenIds
                        this.stopFlag = stopFlag
                        this.initialSync = initialSync
                        this.startWallMs = startWallMs
                        this.startElapsedMs = startElapsedMs
                        this.refreshEndedMs = refreshEndedMs
                        this.fetchEndedMs = fetchDoneMs
                        fetchEndedMs = fetchDoneMs
                        // Streaming is suspension point 3, and the fields saved just above drive
                        // the state 3 resume.
                        this.state = 3
                        if (streamer.streamItems(fetchAction, fetchArgument, initial, true, callback, this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // A stopped stream skips committing and pruning.
                    if (stopFlag.stopped) {
                        break@finish
                    }
                    // Reached only when streaming was not stopped. It marks in the shared stats
                    // that items were streamed.
                    stats.itemsStreamed = true
                    streamEndedMs = SystemClock.elapsedRealtime()
                    // Captures the unique count as it stands before commitItems runs.
                    val committedSoFar = uniqueCounter[0]
                    items.size
                    val synchronizer = contentSynchronizer
                    val phaseController = controller
                    val phase = phaseController.phase as SyncPhase
                    val tracker = progressTracker
                    val uniqueSoFar = uniqueCounter[0]
                    val storageTarget = (phaseController.storage as StorageWrapper).target
                    val commitTask = MappedItemsTask(mappedItems, null, 1.toByte())
                    // items, mappedItems, itemHandler and stopFlag are cleared from the fields
                    // because the state 4 branch does not restore them. The locals still go to
                    // commitItems.
                    this.scope = null
                    this.phaseContext = null
                    this.phaseName = phaseName
                    this.refreshJob = null
                    this.items = null
                    this.syncResult = syncResult
                    this.mappedItems = null
                    this.itemHandler = null
                    this.uniqueCounter = uniqueCounter
                    this.seenIds = seenIds
                    this.stopFlag = null
                    this.initialSync = initialSync
                    this.startWallMs = startWallMs
                    this.startElapsedMs = startElapsedMs
                    this.refreshEndedMs = refreshEndedMs
                    this.fetchEndedMs = fetchEndedMs
                    this.streamEndedMs = streamEndedMs
                    this.committedCount = committedSoFar
                    committedCount = committedSoFar
                    this.state = 4
                    commitOutcome = synchronizer.commitItems(
                            context,
                            phase,
                            phaseName,
                            tracker,
                            items,
                            itemHandler,
                            uniqueCounter,
                            uniqueSoFar,
                            seenIds,
                            storageTarget,
                            commitTask,
                            this
                    )
                    if (commitOutcome === suspended) {
                        return suspended
                    }
                } while (false)
                // commitOutcome is either the direct return of commitItems or the state 4 resume
                // value, and it must be a CommitResult.
                val commitResult = commitOutcome as CommitResult
                SystemClock.elapsedRealtime()
                val phaseStats = stats
                // Pairs the pre-commit unique count with commitResult.count(), together with the
                // current unique count. For example, 120 before commit and a count of 118 give
                // PhaseCounts(120, 118).
                val phaseStat = PhaseStat(
                        (controller.phase as SyncPhase).name,
                        null,
                        PhaseCounts(committedCount, commitResult.count()),
                        uniqueCounter[0],
                        2
                )
                phaseStats.phaseStats.add(phaseStat)
                // Pruning runs only for non-initial syncs and receives the seenIds set built
                // during this run.
                if (initialSync == 0) {
                    val synchronizer = contentSynchronizer
                    val source = sourceEntity
                    val phaseController = controller
                    val statsHolder = stats
                    // Only the fields that the state 5 branch restores keep their values. The rest
                    // are nulled before the possible suspension.
                    this.scope = null
                    this.phaseContext = null
                    this.phaseName = phaseName
                    this.refreshJob = null
                    this.items = null
                    this.syncResult = null
                    this.mappedItems = null
                    this.itemHandler = null
                    this.uniqueCounter = uniqueCounter
                    this.seenIds = null
                    this.stopFlag = null
                    this.initialSync = initialSync
                    this.startWallMs = startWallMs
                    this.startElapsedMs = startElapsedMs
                    this.refreshEndedMs = refreshEndedMs
                    this.fetchEndedMs = fetchEndedMs
                    this.streamEndedMs = streamEndedMs
                    this.committedCount = committedCount
                    this.state = 5
                    if (synchronizer.pruneMissing(source, phaseController, phaseName, syncResult, commitResult, seenIds, statsHolder, this) === suspended) {
                        return suspended
                    }
                }
            } while (false)
        } while (false)
        // Reached after pruning, after the commit on an initial sync, or directly when streaming
        // was stopped. Each of these paths reports the final unique count as progress.
        progressTracker.reportProgress(controller.phase as SyncPhase, uniqueCounter[0])
        val durationKey = controller.durationKey as String?
        if (durationKey != null) {
            val durations = stats.durations
            // The stored duration uses wall-clock time. For example, a start of 1000000 and a
            // current time of 1004500 store 4500 under durationKey. A null key skips this step.
            val elapsedMs = System.currentTimeMillis() - startWallMs
            durations.put(durationKey, elapsedMs)
        }
        val counts = stats.counts
        // countKey is cast to a non-null String, and the current value of slot 0 is stored under
        // it.
        val countKey = controller.countKey as String
        val unique = uniqueCounter[0]
        counts.put(countKey, unique)
        // The log's ms value is elapsed realtime since startElapsedMs, separate from the
        // wall-clock duration stored above. The return value of Log.i becomes the coroutine's
        // result.
        return Log.i(
                "SyncManager",
                "$phaseName phase end sourceId=${sourceEntity.id} unique=${uniqueCounter[0]} ms=${SystemClock.elapsedRealtime() - startElapsedMs}"
        )
    }
}
