/*
 * Holds keys in keyCounter while changeFlow is collected into a ChangedKeysCollector. A successful
 * tryAcquire first runs a CacheReadRequest on the database dispatcher. run returns Nothing, so it
 * ends only by throwing or by cancellation, and the finally block then releases the keys.
 */
package unnamed

class SyncLoadCoroutine(
    private val repository: LoaderContext,
    private val keys: IntArray,
    private val force: Boolean,
    private val names: Array<String>,
) {
    suspend fun run(scope: Continuation2): Nothing {
        val acquired = repository.keyCounter.tryAcquire(keys)
        if (acquired) {
            val ho = DispatcherUtils.withDispatcher(repository.database, false)
            SharedUtils.runWith(ho, CacheReadRequest(9, null, repository))
        }
        try {
            val c = ValueHolder()
            val n = ChangedKeysCollector(c, force, scope, names, keys)
            repository.changeFlow.collect(n)
        } finally {
            repository.keyCounter.release(keys)
        }
    }
}
