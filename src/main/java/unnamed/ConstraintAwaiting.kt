@file:JvmName("ConstraintAwaiting")

package unnamed

// The log tag is prefixed once when the class loads.
@JvmField
val DEFAULT_CODE: Int = 0.also { LogTags.prefixed("ConstraintTrkngWrkr") }

/**
 * Suspends until the mapped stream of [entry]'s constraint states yields its first
 * value, then returns that value's code.
 */
fun awaitFirstResult(watcher: ConstraintWatcher, entry: WorkEntry, frame: ResumableFrame): Any? {
    // A frame whose label has the sign bit set is being resumed, so the bit is cleared and the
    // frame is reused. Any other frame is wrapped in a new AwaitFrame.
    val awaitFrame: AwaitFrame = if (frame is AwaitFrame && (frame.label and Int.MIN_VALUE) != 0) {
        frame.label = frame.label - Int.MIN_VALUE
        frame
    } else {
        AwaitFrame(frame)
    }
    var result = awaitFrame.result
    val label = awaitFrame.label
    if (label != 0) {
        if (label != 1) {
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(result)
    } else {
        CoroutineUtils.throwOnFailure(result)
        val states = watcher.observe(entry)
        val predicate = StatePredicate(1, null, entry)
        val filtered = FilteredStream(states, predicate, 3)
        val mapped = MappedStream(filtered, 0)
        awaitFrame.label = 1
        // Only the first value that passes the StatePredicate filter is taken. Its code is
        // returned whether it arrives at once or after a resume.
        result = Helpers.first(mapped, awaitFrame)
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (result === suspended) {
            return suspended
        }
    }
    val code = (result as ConstraintResult).code
    return code
}
