package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The import the setup's "existing sources" step starts (ImportFileHandler kind 0, kind 9 of the
 * first commit's multi-kind coroutine, the only kind it builds): the picked source ids (those a
 * restored backup brought) are linked to the setup's profile and synced one by one by the setup's
 * engine, which reports through its status. Runs in ChannelState2.launch, so going back cancels it.
 */
class ImportSetContinuation(
    private val owner: ChannelState2,
    private val sourceIds: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        owner.syncEngine.importUrl(sourceIds.mapTo(LinkedHashSet()) { (it as Number).toLong() })
    }
}
