/*
 * Runs one of two suspendable jobs for an EPG source, chosen by variant. Variant 0 launches an
 * operation named "CancelWorkByName_" plus a work name built from the source id, on the
 * scheduler's serial executor. It then adds the source id to the owner's syncingIds state and runs
 * a PlaybackCoroutine on the background dispatcher, removing the id again whether that succeeds or
 * fails. Variant 1 refreshes the source through the repository and records a "manual_resync" event
 * with the returned count. The started flag tells invokeSuspend whether it is being resumed.
 */
package unnamed

import android.content.Context

class EpgSyncCoroutine(
    @JvmField val owner: EpgSyncController,
    @JvmField val source: EpgSource,
    completion: Resumable?,
    @JvmField val variant: Byte
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * False on the first run of invokeSuspend; it is set just before the suspending call, so a
     * resumption takes the resumed branch.
     */
    @JvmField var started = false

    /**
     * Both branches build a fresh instance for the given completion through create and run it with
     * unit as the first input.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope
        val completion = o1 as Resumable
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as EpgSyncCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as EpgSyncCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies keep owner and source; variant 0 stays 0 and every other value becomes 1.
     */
    override fun create(an: Resumable, o: Any?): Resumable {
        val variant = this.variant
        val source = this.source
        val owner = this.owner
        when (variant.toInt()) {
            0 -> return EpgSyncCoroutine(owner, source, an, 0)
            else -> return EpgSyncCoroutine(owner, source, an, 1)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val owner = this.owner
        val source = this.source
        when (variant.toInt()) {
            0 -> {
                val sourceId = source.id
                val syncingIds = owner.syncingIds
                val started = this.started
                // The single-pass loop lets success break out to the shared cleanup below, while a
                // failure runs the cleanup inside and then rethrows.
                l1@ do {
                    var error: Throwable? = null
                    if (started) {
                        if (!started) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            // On resume, o carries the withContext outcome; a failure is captured
                            // so the source id is still removed before rethrowing.
                            CoroutineUtils.throwOnFailure(o)
                            break@l1
                        } catch (e1: Throwable) {
                            error = e1
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(o)
                        val context: Context = owner.appHolder.context
                        val scheduler = WorkScheduler.getInstance(context)
                        val workName = Strings.prefixed(sourceId, "epg-sync-source-")
                        val tracer = scheduler.config.tracer
                        val operationName = "CancelWorkByName_".plus(workName)
                        val serial = scheduler.executor.serial
                        Operations.launch(tracer, operationName, serial, WorkAction(workName, scheduler, 12))
                        // A new set with the id added is published through updateState, so the
                        // state shows the source as syncing while the task runs.
                        val added = SetOps.plusElement(syncingIds.value as Set<Any?>, sourceId)
                        syncingIds.updateState(null, added)
                        try {
                            val dispatcher = Dispatch.BACKGROUND
                            val task = PlaybackCoroutine(owner, source, null, 7)
                            // started is set before withContext so that a suspension resumes into
                            // the branch above.
                            this.started = true
                            if (Contexts.withContext(dispatcher, task, this) === suspended) {
                                return suspended
                            }
                            break@l1
                        } catch (e1: Throwable) {
                            error = e1
                        }
                    }
                    // The source leaves the syncing set whether the work finished or failed
                    val removed = SetOps.minusElement(syncingIds.value as Set<Any?>, sourceId)
                    syncingIds.updateState(null, removed)
                    throw error!!
                } while (false)
                // The success path removes the id the same way, for example turning {a, b} into
                // {a} for source b.
                val removed = SetOps.minusElement(syncingIds.value as Set<Any?>, sourceId)
                syncingIds.updateState(null, removed)
                return unit
            }
            else -> {
                val started = this.started
                val count: Any?
                if (started) {
                    if (!started) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(o)
                    count = o
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    val repository = owner.repository
                    val sourceId = source.id
                    val ids = ListOps.of(sourceId)
                    // started is set before refresh so that a resumption reads the count from o.
                    this.started = true
                    // refresh receives a one-element list holding the source id, and its result is
                    // read as a Number for the event below.
                    count = (repository as EpgRepositoryImpl).refresh(ids, this)
                    if (count === suspended) {
                        return suspended
                    }
                }
                val intValue = (count as Number).toInt()
                SyncEvents.record(owner.appHolder, source.id, "manual_resync", intValue, 8)
                return unit
            }
        }
    }
}
