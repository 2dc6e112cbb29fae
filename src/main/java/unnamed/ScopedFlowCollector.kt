/*
 * Collects a source flow through a ScopedCollector that wraps the downstream collector together
 * with a scope handle. The two branches are identical apart from their frame class and the variant
 * number, 0 or 1, passed to the wrapper. Each returns Unit when collection completes, the
 * suspension marker when the source suspends, and null after reporting a resume with an unexpected
 * label.
 */
package unnamed

/**
 * Collects [source] through a [ScopedCollector] bound to [scope]; [mode] selects the collector variant.
 */
class ScopedFlowCollector(
    @JvmField val source: Flow3,
    @JvmField val scope: ScopeHandle,
    @JvmField val mode: Byte,
) : Flow3 {
    override fun collect(collector: Continuation2?, continuation: CoroutineFrame?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        return when (mode.toInt()) {
            0 -> {
                // Reuse the frame when it is being resumed (high bit of the label set)
                val frame = if (continuation is ScopedCollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    ScopedCollectFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                // Label 1 is the resume after the source suspended. Only a failure result needs
                // handling, and the outcome stays Unit.
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scoped = ScopedCollector(collector, scope, 0)
                    // The label is advanced before collecting, so a suspended collection resumes
                    // into the label-1 path instead of collecting again.
                    frame.label = 1
                    if (source.collect(scoped, frame) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                // This uses the same resume test as mode 0, checked against this branch's own
                // frame class.
                val frame = if (continuation is ScopedCollectAltFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    ScopedCollectAltFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // Passing variant 1 to the wrapper is the only difference from mode 0 in what
                    // gets collected.
                    val scoped = ScopedCollector(collector, scope, 1)
                    frame.label = 1
                    if (source.collect(scoped, frame) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
