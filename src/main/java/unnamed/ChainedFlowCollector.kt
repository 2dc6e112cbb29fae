/*
 * Wraps a downstream collector together with an action, and passes emitted values straight to the
 * downstream. runActions invokes the action on a ScopedCollector built over the downstream and the
 * frame's context, then releases that collector. If the downstream is itself a
 * ChainedFlowCollector, it continues into that collector's runActions with the same frame. A
 * ChainFrame label records where a resumption picks up: 0 starts, 1 follows the action, and 2
 * follows the chained call.
 */
package unnamed

class ChainedFlowCollector(@JvmField val downstream: StreamCollector, @JvmField val action: CollectorAction) : StreamCollector {

    /** Runs the action against a scoped collector, then the actions of a chained downstream. */
    fun runActions(frame: ResumableFrame): Any? {
        // A frame whose label has the sign bit set is a resumption of this call, so clearing the
        // bit restores the saved label; any other frame is wrapped in a fresh ChainFrame.
        val chainFrame: ChainFrame = if (frame is ChainFrame && (frame.label and Int.MIN_VALUE) != 0) {
            frame.label = frame.label - Int.MIN_VALUE
            frame
        } else {
            ChainFrame(this, frame)
        }
        val result = chainFrame.result
        val label = chainFrame.label
        val unit = UnitValue.INSTANCE
        val downstream = this.downstream
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val collector: ResumableFrame
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    CoroutineUtils.throwOnFailure(result)
                    return unit
                }
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = chainFrame.spilled
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e1: Throwable) {
                // A failed resumption still releases the collector kept in the frame before
                // rethrowing.
                collector.release()
                throw e1
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scoped = ScopedCollector(downstream, chainFrame.context)
            val actionResult: Any?
            try {
                val action = this.action
                // The scoped collector is stored in the frame before the action runs, so a
                // resumption at label 1 can release it.
                chainFrame.spilled = scoped
                chainFrame.label = 1
                actionResult = action.invoke(scoped, chainFrame)
            } catch (e1: Throwable) {
                scoped.release()
                throw e1
            }
            if (actionResult === suspended) {
                return suspended
            }
            collector = scoped
        }
        collector.release()
        if (downstream is ChainedFlowCollector) {
            // Clearing spilled drops the already released collector, and label 2 makes a later
            // resumption return unit at once.
            chainFrame.spilled = null
            chainFrame.label = 2
            if (downstream.runActions(chainFrame) === suspended) {
                return suspended
            }
        }
        return unit
    }

    override fun emit(o: Any?, an: Resumable): Any? = downstream.emit(o, an)
}
