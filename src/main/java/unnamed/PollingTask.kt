/*
 * Calls the client once with the poll state and an n74 value built from the cached measurement's
 * updatedAt time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingTask(
    private val client: suspend (PollState, n74) -> Any?,
    private val state: PollState,
    private val cacheEntry: Measurement,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val offset = n74(cacheEntry.updatedAt)
        client.invoke(state, offset)
    }
}
