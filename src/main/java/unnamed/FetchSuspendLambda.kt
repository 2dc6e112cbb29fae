/*
 * Suspendable two-argument block that calls the holder's fetcher: variant 0 runs fetch, and
 * variant 1 runs fetchFor with the holder's lazyKey value cast to String. invoke makes a fresh
 * copy for the completion through create and starts it. invokeSuspend returns unit when the fetch
 * completes without suspending, returns the suspension marker while the fetch is pending, and
 * returns unit once it is resumed with a success.
 */
package unnamed

class FetchSuspendLambda(
    @JvmField val variant: Byte,
    completion: Resumable?,
    @JvmField val holder: FetchOwner
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Marks that the fetch call has been made, so the next invokeSuspend treats o as the fetch
     * outcome.
     */
    @JvmField var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = o as TaskScope
        val completion = o1 as Resumable
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as FetchSuspendLambda).invokeSuspend(unit)
            else -> return (create(completion, scope) as FetchSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Copies keep the holder; variant 0 stays 0 and every other value becomes 1.
     */
    override fun create(an: Resumable, o: Any?): Resumable {
        val variant = this.variant
        val holder = this.holder
        when (variant.toInt()) {
            0 -> return FetchSuspendLambda(0, an, holder)
            else -> return FetchSuspendLambda(1, an, holder)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        // result starts as unit and changes only to the suspension marker, or to null on the fail
        // path.
        var result: Any? = UnitValue.INSTANCE
        val holder = this.holder
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // On resume, a failed fetch is rethrown here, and a successful one ends
                        // the block with unit.
                        CoroutineUtils.throwOnFailure(o)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    val fetcher = holder.fetcher
                    // started is set before the suspending call so a resumption does not fetch
                    // again.
                    this.started = true
                    if (fetcher.fetch(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(o)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    val fetcher = holder.fetcher
                    // The lazy key is read at first run, not when the block is created, and must
                    // be a String or the cast throws.
                    val value = holder.lazyKey.value as String
                    this.started = true
                    if (fetcher.fetchFor(value, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
