package unnamed

class ResultMapper(private val owner: Dispatcher3, private val count: Int, private val mode: Byte) {

    /**
     * Runs the probe and pairs its outcome with [flag]; a failure becomes a [FailedCallbackResult].
     */
    suspend fun map(flag: Boolean): Pair2<ProbeOutcome, Boolean> {
        val result = try {
            owner.probe(flag)
        } catch (e: Throwable) {
            // When flag is true, the counter's current value is used in place of count.
            FailedCallbackResult(e, if (flag) owner.counter().current() else count)
        }
        return Pair2(result, flag)
    }

    /**
     * Fetches from the owner's source and wraps the result with its hash code and the count.
     */
    suspend fun mapResult(flag: Boolean): CountedResult {
        val future = owner.source.value.fetch(FetchRequest(3, null, 2))
        val total = if (flag) owner.counter().current() else count
        // A null result gives a hash of 0.
        val resource = future?.hashCode() ?: 0
        return CountedResult(resource, total, future)
    }
}
