/*
 * A stream that collects its upstream through a TransformCollector wrapping the given collector
 * and transform. That collector is given mode 1 for variant 0 and mode 2 for any other variant.
 * Each branch keeps its label across a suspension in its own frame type: label 0 starts the
 * upstream collection, label 1 resumes after it, and any other label fails.
 */
package unnamed

class TransformingFlow(@JvmField val upstream: Stream, @JvmField val transform: OneArgFunction, @JvmField val variant: Byte) : Stream {

    override fun collect(aw: StreamCollector, an: Resumable): Any? {
        val variant = this.variant
        var result: Any? = UnitValue.INSTANCE
        val transform = this.transform
        val upstream = this.upstream
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // A frame of this type whose label has the sign bit set is a resumption of this
                // collect, so clearing the bit restores the saved label; otherwise a new frame
                // wraps the caller's continuation.
                val frame: PrimaryTransformFrame = if (an is PrimaryTransformFrame && (an.label and Int.MIN_VALUE) != 0) {
                    an.label = an.label - Int.MIN_VALUE
                    an
                } else {
                    PrimaryTransformFrame(this, an)
                }
                val outcome = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(outcome)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    val collector = TransformCollector(aw, transform, 1)
                    // Label 1 is stored before collecting so a resumption only checks the outcome.
                    frame.label = 1
                    if (upstream.collect(collector, frame) === suspended) {
                        result = suspended
                    }
                }
                // Returns unit when the upstream finishes without suspending or after a successful
                // resumption, and returns the suspension marker while collection is pending.
                return result
            }
            else -> {
                val frame: SecondaryTransformFrame = if (an is SecondaryTransformFrame && (an.label and Int.MIN_VALUE) != 0) {
                    an.label = an.label - Int.MIN_VALUE
                    an
                } else {
                    SecondaryTransformFrame(this, an)
                }
                val outcome = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(outcome)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    val collector = TransformCollector(aw, transform, 2)
                    frame.label = 1
                    if (upstream.collect(collector, frame) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
