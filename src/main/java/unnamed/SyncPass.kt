/*
 * Runs one sync pass for a source in up to four suspending stages. First comes a full scoped sync
 * with a timeout, then an item sync for items not in excludedIds, then a catalog clean-up, then a
 * catalog refresh. state marks where to resume, and startedAt, timeoutMs, pendingCount and
 * previousState carry the locals across each suspension. The nested labelled runs send each resume
 * state to the step after its call. State 1 goes to recording the full-sync outcome, 2 to reading
 * the batch, 3 to the refresh and 4 straight to the end.
 */
package unnamed

import android.os.SystemClock
import java.util.concurrent.CancellationException
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

class SyncPass(
    val accountId: String,
    val sourceEntity: SourceEntity,
    val forceSync: Boolean,
    val sessionState: BooleanRef,
    val plan: ContentSynchronizer,
    val priorities: IntArray,
    val items: List<ScopeItem>,
    val excludedIds: HashSet<String>,
    val scope: SyncEnvironment,
    val phaseHolder: SyncController,
    val store: SyncProgressTracker,
    val ioHandler: Function2,
    val activeIds: HashSet<String>,
    val repository: SyncResult,
    val bundle: IdSelection,
    val options: DispatcherPair,
    continuation: Continuation?,
) : SuspendLambda(1, continuation), Function1 {

    /**
     * The elapsedRealtime reading from the first run, saved so that later stages reuse the same
     * start time.
     */
    var startedAt: Long = 0

    var timeoutMs: Int = 0
    var pendingCount: Int = 0
    /**
     * The BooleanRef that receives the full-sync outcome while runScoped is suspended.
     */
    var previousState: BooleanRef? = null

    /**
     * State 0 is the first run, 1 to 4 name the resume point, and any other value throws.
     */
    var state: Byte = 0

    override fun invoke(o: Any?): Any? {
        val continuation = o as Continuation?
        val bundle = this.bundle
        val options = this.options
        return SyncPass(
            accountId,
            sourceEntity,
            forceSync,
            sessionState,
            plan,
            priorities,
            items,
            excludedIds,
            scope,
            phaseHolder,
            store,
            ioHandler,
            activeIds,
            repository,
            bundle,
            options,
            continuation,
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val plan = this.plan
        val catalog = plan.catalog
        val phaseHolder = this.phaseHolder
        val callbacks = phaseHolder.callbacks as FlowCollector2
        val label = state.toInt()
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        var failed = 0
        var timeout = 0
        var elapsedRealtime = 0L
        // Leaving a labelled block early continues at the step that follows it.
        run toRefresh@{
            run toCleanUp@{
                var batch: Any? = null
                run toBatchResult@{
                    when (label) {
                        4 -> {
                            CoroutineHelpers.throwOnFailure(o)
                            return Unit
                        }
                        3 -> {
                            failed = pendingCount
                            timeout = timeoutMs
                            elapsedRealtime = startedAt
                            CoroutineHelpers.throwOnFailure(o)
                            return@toRefresh
                        }
                        2 -> {
                            timeout = timeoutMs
                            elapsedRealtime = startedAt
                            CoroutineHelpers.throwOnFailure(o)
                            batch = o
                            return@toBatchResult
                        }
                        0, 1 -> {}
                        else -> {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    var holder: BooleanRef? = sessionState
                    if (label == 0) {
                        CoroutineHelpers.throwOnFailure(o)
                        elapsedRealtime = SystemClock.elapsedRealtime()
                        sourceEntity.id
                        // A forced sync gets a timeout of 10000 and a normal one 5000; the value
                        // goes into SourceSyncBlock.
                        timeout = if (forceSync) 10000 else 5000
                    } else {
                        timeout = timeoutMs
                        elapsedRealtime = startedAt
                        // On resume at state 1, the BooleanRef to write the outcome into is read
                        // back from previousState.
                        holder = previousState
                    }
                    // Any failure of the full pass other than cancellation counts as an unsuccessful sync.
                    val success = try {
                        val outcome: Any?
                        if (label == 0) {
                            val phase = phaseHolder.phase as SyncPhase
                            val onProgress = callbacks.onProgress
                            val step = SyncStepLambda(23, null, options)
                            // Every local is stored before runScoped, because the state 1 resume
                            // reads them back instead of recomputing them.
                            previousState = sessionState
                            startedAt = elapsedRealtime
                            timeoutMs = timeout
                            state = 1
                            outcome = ScopeRunner.runScoped(
                                SourceSyncBlock(
                                    timeout,
                                    step,
                                    accountId,
                                    phase,
                                    priorities,
                                    scope,
                                    catalog,
                                    activeIds,
                                    onProgress,
                                    ioHandler,
                                    store,
                                    null,
                                ),
                                this,
                            )
                            if (outcome === suspended) return suspended
                        } else {
                            CoroutineHelpers.throwOnFailure(o)
                            outcome = o
                        }
                        // A result that is not a Boolean throws ClassCastException, which the
                        // Exception handler turns into false.
                        outcome as Boolean
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.message
                        false
                    }
                    // The outcome goes into the shared BooleanRef, so sessionState.element tells
                    // both the caller and the code below whether the full sync succeeded.
                    holder!!.element = success
                    sourceEntity.id
                    priorities[0]
                    SystemClock.elapsedRealtime()
                    if (sessionState.element) {
                        val excluded = excludedIds
                        // With no exclusions every item is pending, so the item sync runs over
                        // all items.
                        val pending: List<*> = if (excluded.isEmpty()) {
                            items
                        } else {
                            // Example: items a, b and c with excludedIds {b} leave a and c
                            // pending.
                            val list = ArrayList<ScopeItem>()
                            for (item in items) {
                                if (!excluded.contains(item.id)) {
                                    list.add(item)
                                }
                            }
                            list
                        }
                        if (!pending.isEmpty()) {
                            pending.size
                            ListUtils.joinToString(pending, null, null, null, ItemLabelLambda(21), 31)
                            val phase = phaseHolder.phase as SyncPhase
                            val firstPriority = priorities[0]
                            val onProgress = callbacks.onProgress
                            val itemSync = ItemSyncLambda(options, null, 0)
                            // previousState is cleared and pendingCount zeroed, since the state 2
                            // resume needs only startedAt, timeoutMs and the returned batch.
                            previousState = null
                            startedAt = elapsedRealtime
                            timeoutMs = timeout
                            pendingCount = 0
                            state = 2
                            batch = plan.syncItems(
                                scope,
                                phase,
                                accountId,
                                store,
                                pending,
                                ioHandler,
                                priorities,
                                firstPriority,
                                activeIds,
                                onProgress,
                                itemSync,
                                this,
                            )
                            if (batch === suspended) return suspended
                            return@toBatchResult
                        }
                    }
                    // Reached when the full sync failed or nothing is pending; failed stays 0, so
                    // the clean-up gate below depends only on forceSync and sessionState.
                    failed = 0
                    return@toCleanUp
                }
                val result = batch as BatchResult
                val succeeded = result.isSuccess()
                // failed becomes 1 when the batch reports any unsuccessful item, which skips the
                // clean-up and the refresh.
                failed = if (succeeded) 0 else 1
                if (!succeeded) result.failures.size
            }
            // Clean-up runs only for a non-forced pass whose full sync succeeded and whose item
            // batch, if one ran, succeeded. Every other pass returns here without cleaning up or
            // refreshing.
            if (forceSync || !sessionState.element || failed != 0) {
                if (!forceSync) sourceEntity.id
                return Unit
            }
            val sourceId = sourceEntity.id
            val onItem = callbacks.onItem
            val onResult = callbacks.onResult
            previousState = null
            startedAt = elapsedRealtime
            timeoutMs = timeout
            pendingCount = failed
            // State 3 is saved before cleanUp, so a resume goes straight on to the refresh.
            state = 3
            if (catalog.cleanUp(accountId, sourceId, activeIds, repository, onItem, onResult, this) === suspended) {
                return suspended
            }
        }
        // The refresh runs only after a clean-up, whether that clean-up finished at once or
        // resumed at state 3.
        val sourceId = sourceEntity.id
        val mediaType = phaseHolder.mediaType as MediaType
        val ids = bundle.ids
        startedAt = elapsedRealtime
        timeoutMs = timeout
        pendingCount = failed
        // State 4 makes a resume after refresh return Unit without running any stage again.
        state = 4
        if (catalog.refresh(sourceId, mediaType, ids, accountId, repository, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
