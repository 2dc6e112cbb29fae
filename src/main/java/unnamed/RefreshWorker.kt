/*
 * Starts one of two background jobs for a ProviderHolder, picked by mode. Mode 0 runs a
 * LambdaContinuation on holder.dispatcher through DataMapper.withContext. Mode 1 collects
 * holder.owner.events into a DataHolderFlow that wraps an EventDispatcher. invoke builds a fresh
 * instance through create before starting it, so each call has its own label.
 */
package unnamed

class RefreshWorker(
    val holder: ProviderHolder,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(2, continuation), Function2 {

    /**
     * Label 0 means not started; 1 or 2 means the suspending call was made and a resume only
     * checks its result; any other value throws.
     */
    var label: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = o as CoroutineScope?
        val continuation = o1 as Continuation?
        return when (mode.toInt()) {
            0 -> (create(continuation, scope) as RefreshWorker).invokeSuspend(unit)
            else -> (create(continuation, scope) as RefreshWorker).invokeSuspend(unit)
        }
    }

    override fun create(continuation: Continuation?, value: Any?): Continuation = when (mode.toInt()) {
        0 -> RefreshWorker(holder, continuation, 0)
        else -> RefreshWorker(holder, continuation, 1)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val mode = this.mode
        var outcome: Any? = Unit
        val holder = this.holder
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        CoroutineHelpers.throwOnFailure(o)
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(o)
                    // label is set to 1 before withContext, so a resume after suspension lands in
                    // the result check.
                    this.label = 1
                    val switched = DataMapper.withContext(
                        holder.dispatcher,
                        LambdaContinuation(13, null, holder),
                        this,
                    )
                    // If withContext finishes without suspending, its result is dropped and the
                    // call completes with Unit.
                    if (switched === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    } else {
                        CoroutineHelpers.throwOnFailure(o)
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(o)
                    this.label = 1
                    val events = holder.owner.events
                    val handler = EventDispatcher(holder, 6)
                    // Collecting the event stream never completes normally.
                    events.collect(DataHolderFlow(handler, 2), this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
