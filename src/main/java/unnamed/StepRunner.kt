/*
 * Calls bringIntoView for each node in steps, in order, with a ZeroSettleContinuation over the
 * given bounds. Each call must finish before the next one starts. A RunStepsContinuation frame
 * keeps the index, size, array and bounds, so the loop can pick up after a suspension.
 */
package unnamed

class StepRunner {
    /**
     * Holds up to 16 nodes at first; only the first size entries are visited.
     */
    val steps = MutableVector(arrayOfNulls<AttachableNode>(16))

    fun runSteps(bounds: Bounds?, continuation: ContinuationImpl?): Any? {
        // Reuses the caller's frame when it is resuming this call, otherwise starts a new one.
        val frame: RunStepsContinuation =
            if (continuation is RunStepsContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // The top bit of label marks a frame that is resuming this call, and it is cleared
                // before the frame is reused.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                RunStepsContinuation(this, continuation)
            }
        val result = frame.result
        val label = frame.label
        val size: Int
        val content: Array<Any?>
        val target: Bounds?
        var index: Int
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            size = frame.size
            val lastIndex = frame.index
            content = frame.content
            target = frame.bounds
            CoroutineHelpers.throwOnFailure(result)
            // The loop resumes at the node after the one whose call suspended; for example, a
            // suspension at index 2 resumes at 3.
            index = lastIndex + 1
        } else {
            CoroutineHelpers.throwOnFailure(result)
            val steps = this.steps
            content = steps.content
            // size is read once at the start, so nodes added during the run are not visited.
            size = steps.size
            target = bounds
            index = 0
        }
        while (index < size) {
            val node = content[index] as AttachableNode?
            val provider = ZeroSettleContinuation(target, 6)
            frame.bounds = target
            frame.content = content
            frame.index = index
            frame.size = size
            frame.label = 1
            val outcome = CoroutineHelpers.bringIntoView(node, provider, frame)
            val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) return suspended
            index++
        }
        return Unit
    }
}
