/*
 * Dispatches one collect call on a type byte to seven flow operations over an untyped upstream and
 * operand. Types 0, 6 and the default forward upstream into a wrapping collector. Type 1 runs a
 * completion action after upstream ends or fails. Type 2 retries collection while a predicate
 * allows it, and types 3 to 5 combine an array of flows. Each suspending branch keeps its progress
 * in its own continuation frame, whose label records where to resume. A call that returned the
 * suspended marker is re-entered with that same frame and continues after the step that suspended.
 */
package unnamed

/**
 * Each branch casts upstream and operand to the types it needs, so a pair that does not match the
 * type byte fails with ClassCastException on the first collect.
 */
class FlowCollectWrapper(val upstream: Any?, val operand: Any?, val type: Byte) : DataFlow {

    /**
     * Returns UnitValue.INSTANCE when done, SuspendState.COROUTINE_SUSPENDED when a nested call
     * suspended, or null after the illegal-state helper for an unknown resume label.
     */
    override fun collect(collector: DataCollector, continuation: CoroutineContinuation?): Any? {
        // In branches 1 and 2, target and marker are restored from the frame on resume; marker is
        // only carried through frames and never drives a decision here.
        var target: DataCollector = collector
        var marker = 0
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.type.toInt()) {
            0 -> {
                val frame: TransformCollectContinuation
                // A frame of this class whose label has the sign bit set is reused after clearing
                // that bit; any other continuation is wrapped in a new frame, and label 0 is then
                // handled as the first entry.
                if (continuation is TransformCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = TransformCollectContinuation(this, continuation)
                }
                val outcome = frame.result
                // Label 1 means upstream collect suspended and has now finished, so only its
                // result is checked; any other non-zero label is invalid.
                if (frame.label != 0) {
                    if (frame.label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val source = upstream as DataFlow
                    // Upstream is collected into this wrapper, which holds the caller's collector
                    // and the repository operand.
                    val owner = Owner(collector, operand as RecordingRepository, 10.toByte())
                    // The label is set before the call so that, if upstream suspends, re-entry
                    // takes the label 1 path instead of collecting again.
                    frame.label = 1
                    if (source.collect(owner, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Collects upstream straight into the caller's collector, then runs the action. On
            // failure the action runs through Objects2.invokeSafely with a ThrowableRethrower and
            // the cause, and the cause is then rethrown; on normal completion the action gets a
            // SafeFlowCollector and a null cause.
            1 -> {
                val action = operand as TriFunction
                val frame: CompletionCollectContinuation
                if (continuation is CompletionCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = CompletionCollectContinuation(this, continuation)
                }
                val outcome = frame.result
                // failure gathers an exception from either the first collect or a resumed one, so
                // both paths share the handling below.
                var failure: Throwable? = null
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        try {
                            val source = upstream as DataFlow
                            // The collector is saved so that a resume at label 1 can recover the
                            // target the completion action must emit to.
                            frame.collector = collector
                            frame.marker = 0
                            frame.label = 1
                            if (source.collect(collector, frame) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> {
                        marker = frame.marker
                        target = frame.collector
                        try {
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    // Resume after the action ran for a failure: the stored cause is rethrown once
                    // the action's own result has been checked.
                    2 -> {
                        val cause = frame.held as Throwable
                        ResultChecks.throwOnFailure(outcome)
                        throw cause
                    }

                    // Resume after the completion action: the SafeFlowCollector is released on
                    // both success and failure, matching the non-suspended path below.
                    3 -> {
                        val safeCollector = frame.held as SafeFlowCollector
                        try {
                            ResultChecks.throwOnFailure(outcome)
                        } catch (e: Throwable) {
                            safeCollector.release()
                            throw e
                        }
                        safeCollector.release()
                        return unit
                    }

                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                if (failure != null) {
                    // Upstream failed: run the action with the cause, then rethrow it
                    val rethrower = ThrowableRethrower(failure)
                    // The cause is stored in the frame so that the label 2 resume rethrows the
                    // same exception.
                    frame.collector = null
                    frame.held = failure
                    frame.marker = marker
                    frame.label = 2
                    // If the action finishes without suspending, the failure is rethrown at once;
                    // otherwise the resume at label 2 rethrows it.
                    if (Objects2.invokeSafely(rethrower, action, failure, frame) !== suspended) {
                        throw failure
                    }
                    return suspended
                }

                // The SafeFlowCollector is released here when the action returns or throws; if the
                // action suspends, release happens on the label 3 resume instead.
                val safeCollector = SafeFlowCollector(target, frame.context)
                val completion = try {
                    frame.collector = null
                    frame.held = safeCollector
                    frame.marker = marker
                    frame.label = 3
                    action.invoke(safeCollector, null, frame)
                } catch (e: Throwable) {
                    safeCollector.release()
                    throw e
                }
                if (completion === suspended) {
                    return suspended
                }
                safeCollector.release()
                return unit
            }

            // Each attempt collects upstream through FlowErrors.collectCatching, whose result is
            // the caught Throwable or null. A non-null cause is passed to the operand's
            // shouldRetry along with the attempt count. A true answer collects again with attempt
            // incremented, and false rethrows the cause.
            2 -> {
                val frame: RetryCollectContinuation
                if (continuation is RetryCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = RetryCollectContinuation(this, continuation)
                }
                var outcome = frame.result
                // retrying is 1 when the loop must collect again; collectNext tells whether the
                // next pass starts by collecting or by inspecting an outcome already in hand.
                var retrying: Int
                var attempt: Long
                var collectNext: Boolean
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        attempt = 0L
                        marker = 0
                        retrying = 0
                        collectNext = true
                    }

                    // Resumed after collectCatching suspended: outcome now holds the caught cause
                    // or null, so the loop goes straight to inspecting it.
                    1 -> {
                        retrying = frame.retryFlag
                        attempt = frame.attempt
                        marker = frame.marker
                        target = frame.collector
                        ResultChecks.throwOnFailure(outcome)
                        collectNext = false
                    }

                    // Resumed after shouldRetry suspended: outcome is its Boolean answer; false
                    // rethrows the saved cause, and true counts the attempt and collects again.
                    2 -> {
                        val previousAttempt = frame.attempt
                        marker = frame.marker
                        val pendingCause = frame.cause
                        target = frame.collector
                        ResultChecks.throwOnFailure(outcome)
                        if (!(outcome as Boolean)) {
                            throw pendingCause
                        }
                        attempt = previousAttempt + 1L
                        retrying = 0
                        collectNext = true
                    }

                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                while (true) {
                    if (collectNext) {
                        val source = upstream as CatchableFlow
                        // Every loop variable is saved into the frame before the call, because a
                        // suspension re-enters at label 1 with only the frame to restore from.
                        frame.collector = target
                        frame.cause = null
                        frame.marker = marker
                        frame.attempt = attempt
                        frame.retryFlag = 0
                        frame.label = 1
                        val caught = FlowErrors.collectCatching(source, target, frame)
                        if (caught === suspended) {
                            return suspended
                        }
                        outcome = caught
                        retrying = 0
                    }

                    // A null outcome means upstream completed without error, so retrying stays 0
                    // and the branch returns unit.
                    val cause = outcome as Throwable?
                    if (cause != null) {
                        val predicate = operand as DelayedValueFetch
                        frame.collector = target
                        frame.cause = cause
                        frame.marker = marker
                        frame.attempt = attempt
                        frame.retryFlag = retrying
                        frame.label = 2
                        val decision = predicate.shouldRetry(target, cause, attempt, frame)
                        if (decision === suspended) {
                            return suspended
                        }
                        if (!(decision as Boolean)) {
                            throw cause
                        }
                        // Trace: attempt 0 fails and shouldRetry returns true, so attempt becomes
                        // 1 and the loop collects again; if that collect succeeds, outcome is null
                        // and the loop returns.
                        attempt += 1L
                        retrying = 1
                    }
                    if (retrying == 0) {
                        return unit
                    }
                    collectNext = true
                }
            }

            // Branches 3 to 5 hand the flow array to CoroutineSupport.combineInternal with the
            // caller's continuation, differing only in the transform lambda, so they keep no frame
            // of their own; any non-suspended result is mapped to unit.
            3 -> {
                val flows = upstream as Array<DataFlow>
                val transform = operand as PairTransform
                val combined = CoroutineSupport.combineInternal(continuation, collector, ArrayFactories.nullArrayFactory, CombineTransformLambda(null, transform, 1.toByte()), flows)
                return if (combined === suspended) combined else unit
            }

            4 -> {
                val flows = upstream as Array<DataFlow>
                val transform = operand as QuintTransform
                val combined = CoroutineSupport.combineInternal(continuation, collector, ArrayFactories.nullArrayFactory, CombineTransformLambda(null, transform, 2.toByte()), flows)
                return if (combined === suspended) combined else unit
            }

            5 -> {
                val flows = upstream as Array<DataFlow>
                val transform = operand as CombiningFunction
                val combined = CoroutineSupport.combineInternal(continuation, collector, ArrayFactories.nullArrayFactory, CombiningTransformLambda(null, transform), flows)
                return if (combined === suspended) combined else unit
            }

            // Same shape as branch 0, but upstream is collected into a ChannelFavoritesFlow
            // holding the caller's collector and the ChannelsViewModel operand.
            6 -> {
                val frame: FavoritesCollectContinuation
                if (continuation is FavoritesCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FavoritesCollectContinuation(this, continuation)
                }
                val outcome = frame.result
                if (frame.label != 0) {
                    if (frame.label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val source = upstream as DataFlow
                    val favorites = ChannelFavoritesFlow(collector, operand as ChannelsViewModel, 2.toByte())
                    frame.label = 1
                    if (source.collect(favorites, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // Used for any other type byte: upstream is a FlowCollectorRef collected into a
                // ChannelSource holding the caller's collector and the HomeViewModel operand; a
                // re-entry at label 1 checks the result and returns unit.
                val frame: ChannelSourceContinuation
                if (continuation is ChannelSourceContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ChannelSourceContinuation(this, continuation)
                }
                val outcome = frame.result
                if (frame.label != 0) {
                    if (frame.label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val source = upstream as FlowCollectorRef
                    val channelSource = ChannelSource(collector, operand as HomeViewModel, 1.toByte())
                    frame.label = 1
                    source.collect(channelSource, frame)
                    return suspended
                }
                return unit
            }
        }
    }
}
