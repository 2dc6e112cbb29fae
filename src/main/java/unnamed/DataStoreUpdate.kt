/*
 * Runs one read-transform-write step on the store. It reads the current holder, transforms its
 * value in the given context, and writes back only a result that differs from the old value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class DataStoreUpdate(
    private val store: RetryProbe,
    private val context: CoroutineContext,
    private val transform: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(): Any? {
        val p1 = store.readData(true) as DataStoreHolder
        val result = withContext(context) {
            transform(p1.value)
        }

        // The holder's stored hash no longer matching means the old value was changed in place,
        // with null counting as hash 0.
        return if ((p1.value?.hashCode() ?: 0) == p1.hash) {
            if (p1.value != result) {
                store.writeData(result, true)
            }
            result
        } else {
            error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
        }
    }
}
