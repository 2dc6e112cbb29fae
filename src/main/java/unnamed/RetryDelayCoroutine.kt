/*
 * Computes a wait that grows with the attempt number before a retry and returns true once it has
 * passed.
 */
package unnamed

class RetryDelayCoroutine(arity: Int, continuation: an0?) : qr6(arity, continuation), z42 {
    var started: Boolean = false
    var retryCount: Long = 0L

    /**
     * attempt must be a Number; each call gets a fresh instance, so the stored count belongs to
     * that call only.
     */
    override fun w(collector: Any?, cause: Any?, attempt: Any?, completion: Any?): Any? {
        val count = (attempt as Number).toLong()
        val continuation = completion as an0?
        val lambda = RetryDelayCoroutine(4, continuation)
        lambda.retryCount = count
        return lambda.z(id7.a)
    }

    override fun z(o: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                yg.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            wb7.a0(o)
        } else {
            wb7.a0(o)
            val count = retryCount
            RetryConfig.getInstance()
            val maxDelay = ScopedJob.DELAY_TOTAL
            // Waits 30 seconds per attempt, capped at the maximum delay.
            val millis = minOf(count * 30000L, maxDelay.toLong())
            // For example, attempt 2 gives 60000 ms and attempt 0 gives 0 ms, unless
            // ScopedJob.DELAY_TOTAL is lower.
            this.started = true
            val delayResult = ry0.s(millis, this)
            val suspended = so0.COROUTINE_SUSPENDED
            if (delayResult === suspended) {
                return suspended
            }
        }
        // Reached both straight after a delay that did not suspend and on resume after one that
        // did.
        return true
    }
}
