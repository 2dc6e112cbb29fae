/*
 * Adapts a source flow so that an extra suspending action takes part in its collection, and the
 * byte mode picks one of four wirings. Mode 0 runs the action once against a checked wrapper of
 * the downstream collector, releases that wrapper, and only then collects the source straight into
 * the downstream collector. Mode 1 and the fallback mode give the source a wrapping collector and
 * pass the caller's continuation through. Mode 2 keeps its own frame so that it can catch an abort
 * thrown by its own wrapper and finish normally.
 */
package unnamed

/**
 * Wraps [source] with [action]; [mode] 0 runs the action before collecting, 1 guards emissions with a flag,
 * 2 stops collection on an [AbortException] raised by its own collector, otherwise emits through an [ActionCollector].
 */
class ResourceScopedFlow(
    @JvmField val source: Flow3,
    @JvmField val action: SuspendAction,
    @JvmField val mode: Byte,
) : Flow3 {
    /**
     * Defaults to mode 0, so the action runs to completion before the source is collected.
     */
    constructor(source: Flow3, action: SuspendAction) : this(source, action, 0)

    override fun collect(collector: Continuation2?, continuation: CoroutineFrame?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                // A frame whose label has the high bit set is being resumed, so the bit is cleared
                // and its saved collector and wrapper are reused; otherwise a fresh frame wraps
                // the caller's continuation.
                val frame = if (continuation is ResourceStartFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    ResourceStartFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                var target = collector
                val checked: CheckedCollector
                var savedState = 0
                // Label 1 means the action suspended and has now resumed. Label 2 means source
                // collection resumed and only a failure needs rethrowing. Any other nonzero label
                // yields null after the error call.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineSupport.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    savedState = frame.savedState
                    checked = frame.checked
                    val savedCollector = frame.collector
                    try {
                        CoroutineSupport.throwOnFailure(result)
                        target = savedCollector
                    } catch (e: Throwable) {
                        // The checked wrapper is released on every exit path, including a failure
                        // delivered on resume.
                        checked.release()
                        throw e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    checked = CheckedCollector(collector, frame.context)
                    try {
                        frame.collector = collector
                        frame.checked = checked
                        savedState = 0
                        frame.savedState = 0
                        // Label 1 is set before the action runs, so that if it suspends, the
                        // resume re-enters the branch above with the saved collector and wrapper.
                        frame.label = 1
                        if (action.invoke(checked, frame) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        checked.release()
                        throw e
                    }
                }
                // Reached once the action has finished, either directly or after a resume. The
                // wrapper is released before the source is collected, and the frame fields are
                // cleared so they are not held during collection.
                checked.release()
                frame.collector = null
                frame.checked = null
                frame.savedState = savedState
                frame.label = 2
                if (source.collect(target, frame) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val flag = BooleanBox()
                val outcome = source.collect(GuardedCollector(flag, collector, action), continuation)
                return if (outcome === suspended) outcome else UnitValue.INSTANCE
            }
            2 -> {
                val frame = if (continuation is ResourceAbortFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else {
                    ResourceAbortFrame(this, continuation)
                }
                val result = frame.result
                val label = frame.label
                val aborting: ActionCollector
                var abort: AbortException? = null
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    aborting = frame.collector
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: AbortException) {
                        abort = e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    aborting = ActionCollector(action, collector)
                    try {
                        // The wrapper is saved in the frame because, after a resume, the ownership
                        // check below compares the caught abort against this exact instance.
                        frame.collector = aborting
                        frame.label = 1
                        if (source.collect(aborting, frame) === suspended) {
                            return suspended
                        }
                    } catch (e: AbortException) {
                        abort = e
                    }
                }
                if (abort != null) {
                    // Only the abort raised by this flow's own collector ends collection quietly
                    if (abort.owner !== aborting) {
                        throw abort
                    }
                    ContextChecks.ensureActive(frame.context)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Unlike mode 2, this passes the caller's continuation straight through and puts
                // the downstream collector first in the wrapper's arguments. Any outcome other
                // than suspension is reported as Unit.
                val outcome = source.collect(ActionCollector(collector, action), continuation)
                return if (outcome === suspended) outcome else UnitValue.INSTANCE
            }
        }
    }
}
