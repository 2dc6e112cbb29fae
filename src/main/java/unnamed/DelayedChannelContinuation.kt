/*
 * Wraps a two-argument suspending block that receives a long value. Each call builds a fresh copy
 * holding that value. On its first step the copy builds a SyncDelay for the value and runs it
 * through CoroutineUtils.runInScope in the channel implementation's context. A later resume only
 * rethrows a failure or returns the result it was given.
 */
package unnamed

/**
 * Runs a delayed sync step on the channel's context; the variant picks the kind of step.
 */
class DelayedChannelContinuation(
    @JvmField val channel: KmChannel,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), LambdaFunction2 {
    /**
     * Set before runInScope is called, so a resume of this instance takes the early-return branch
     * instead of starting a second delay.
     */
    @JvmField var started: Boolean = false
    @JvmField var value: Long = 0L

    override fun invoke(valueArg: Any?, completionArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val longValue = (valueArg as Number).toLong()
        val completion = completionArg as CoroutineContinuation
        return (create(completion, longValue) as DelayedChannelContinuation).invokeSuspend(unit)
    }

    override fun create(completion: CoroutineContinuation, argument: Any?): CoroutineContinuation {
        val created = DelayedChannelContinuation(channel, completion, variant)
        created.value = (argument as Number).toLong()
        return created
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = this.value
        if (started) {
            CoroutineUtils.throwOnFailure(result)
            return result
        }
        CoroutineUtils.throwOnFailure(result)
        this.value = value
        started = true
        // Variant 0 selects one SyncDelay kind byte and every other variant selects the other; the
        // long value is the same either way.
        val delay = when (variant.toInt()) {
            0 -> SyncDelay(value, 25.toByte())
            else -> SyncDelay(value, 29.toByte())
        }
        return CoroutineUtils.runInScope(this, (channel as KmChannelImpl).context, true, false, delay)
    }
}
