/*
 * Waits on the owner's clock for the set timeout, passing the retry flag along.
 */
package unnamed

class TimedFetch2(
    private val owner: Client,
    private val timeoutMillis: Long,
    private val retry: Boolean,
) {

    suspend fun run() {
        owner.clock.awaitTimeout(timeoutMillis, retry)
    }
}
