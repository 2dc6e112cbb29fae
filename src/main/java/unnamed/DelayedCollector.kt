/*
 * Ignores each emitted value, fetching a replacement with delayMillis through the policy's fetcher
 * and forwarding it upstream.
 */
package unnamed

class DelayedCollector(private val upstream: ValueCollector, private val policy: Controller, private val delayMillis: Long) : ValueCollector {
    override suspend fun emit(value: Any?) {
        policy.fetcher.fetch(delayMillis).let {
            upstream.emit(it)
        }
    }

}
