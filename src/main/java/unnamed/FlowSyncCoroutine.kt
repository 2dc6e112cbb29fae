/*
 * Runs a small resumable state machine that watches two shared references and calls an idle
 * handler after a 60 ms pause once they go back to null. secondaryState and outputFlow act as
 * latches that record whether leftFlow or rightFlow was seen non-null. Because they are shared
 * MutableStateRef objects, their values carry over between runs and instances. Each run comes from
 * invoke, which builds a fresh copy through create and calls invokeSuspend. When a delay suspends,
 * the same object is resumed later, and state tells it where to continue. Variant 0 calls
 * IdleHandlers.onIdle and any other variant calls SecondaryIdleHandlers.onIdle, both with the same
 * four arguments.
 */
package unnamed

/** Tracks when both watched values have been seen and cleared, then after a 60 ms pause runs the idle handler. */
class FlowSyncCoroutine(
    val leftFlow: MutableStateRef,
    val secondaryState: MutableStateRef,
    val rightFlow: MutableStateRef,
    val outputFlow: MutableStateRef,
    val primaryState: MutableStateRef,
    val scope: MutableStateRef,
    val tertiaryState: MutableStateRef,
    val cancellation: CancelHandle,
    completion: ContinuationRef?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Resume point: 0 before the first run, 1 while paused after the left-side check, 2 while
     * paused after the right-side check. Any other value is rejected in invokeSuspend.
     */
    var state: Byte = 0

    /**
     * The first argument is cast only to check its type. create ignores it, so the new run sees
     * only the shared references and the variant.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scopeArg = first as CoroutineScopeHandle
        val completion = second as ContinuationRef
        return (create(completion, scopeArg) as FlowSyncCoroutine).invokeSuspend(unit)
    }

    /**
     * Copies every shared reference into a new instance whose state starts at 0. variant is
     * narrowed to 0 or 1, so any nonzero variant, for example 7, becomes 1 and selects
     * SecondaryIdleHandlers.
     */
    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        return FlowSyncCoroutine(
                leftFlow,
                secondaryState,
                rightFlow,
                outputFlow,
                primaryState,
                scope,
                tertiaryState,
                cancellation,
                completion,
                (if (variant.toInt() == 0) 0 else 1).toByte()
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Both branches run the same logic and differ only in which idle handler they call.
        when (variant.toInt()) {
            0 -> {
                val state = this.state
                // Resume path: state 2 finishes the right-side pause and returns. State 1 finishes
                // the left-side pause and then falls through to the right-side check below.
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            ResultChecks.throwOnFailure(result)
                            IdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                            return unit
                        }
                        CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    IdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Latches each side that is currently non-null, so a later run can tell it was
                    // seen even after it has cleared.
                    if (leftFlow.value != null) {
                        secondaryState.value = true
                    }
                    if (rightFlow.value != null) {
                        outputFlow.value = true
                    }
                    // Left counts as settled only when it was latched and is now null while right
                    // is also null. The casts require both latches to hold Boolean values.
                    if (leftFlow.value == null && secondaryState.value as Boolean && rightFlow.value == null) {
                        secondaryState.value = false
                        if (!(outputFlow.value as Boolean)) {
                            // state is set before calling delay so that, if delay suspends and
                            // later resumes this object, invokeSuspend enters the state 1 branch
                            // instead of rerunning the latch logic.
                            this.state = 1
                            if (CoroutineDelays.delay(60L, this) === suspended) {
                                return suspended
                            }
                            IdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                        }
                    }
                }
                // Right-side settle runs only when right was latched earlier and is null now, for
                // example non-null on one run and null on the next. Otherwise there is nothing
                // more to do.
                if (rightFlow.value != null || !(outputFlow.value as Boolean)) {
                    return unit
                }
                // The latch is cleared before pausing, so a run that starts during the pause finds
                // it false and returns at the check above.
                outputFlow.value = false
                this.state = 2
                if (CoroutineDelays.delay(60L, this) === suspended) {
                    return suspended
                }
                IdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                return unit
            }
            else -> {
                val state = this.state
                if (state.toInt() != 0) {
                    if (state.toInt() != 1) {
                        if (state.toInt() == 2) {
                            ResultChecks.throwOnFailure(result)
                            SecondaryIdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                            return unit
                        }
                        CoroutineFailures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    SecondaryIdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (leftFlow.value != null) {
                        secondaryState.value = true
                    }
                    if (rightFlow.value != null) {
                        outputFlow.value = true
                    }
                    if (leftFlow.value == null && secondaryState.value as Boolean && rightFlow.value == null) {
                        secondaryState.value = false
                        if (!(outputFlow.value as Boolean)) {
                            this.state = 1
                            if (CoroutineDelays.delay(60L, this) === suspended) {
                                return suspended
                            }
                            SecondaryIdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                        }
                    }
                }
                if (rightFlow.value != null || !(outputFlow.value as Boolean)) {
                    return unit
                }
                outputFlow.value = false
                this.state = 2
                if (CoroutineDelays.delay(60L, this) === suspended) {
                    return suspended
                }
                SecondaryIdleHandlers.onIdle(primaryState, scope, tertiaryState, cancellation)
                return unit
            }
        }
    }
}
