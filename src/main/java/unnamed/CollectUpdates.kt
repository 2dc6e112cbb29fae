/*
 * A suspend function object that ignores its argument and runs a TransactionUseCoroutine, built
 * from the stored dispatcher, flags and action, under the stored context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CollectUpdates(
    val context: CoroutineContext,
    val dispatcher: IoDispatcher,
    val exclusive: Boolean,
    val writable: Boolean,
    val block: Action
) : suspend (PlaybackBackoff) -> Any? {

    override suspend fun invoke(scope: PlaybackBackoff): Any? {
        val transaction = TransactionUseCoroutine(dispatcher, exclusive, writable, block)
        return withContext(context, transaction)
    }
}
