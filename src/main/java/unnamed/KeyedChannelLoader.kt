package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the item whose id is the pending key, waits briefly and activates that item's handle;
 * falls back to [handle] when the key is not in the list. The key is cleared afterwards.
 */
class KeyedChannelLoader(
    val repository: ChannelSource,
    val offset: Int,
    val pendingFlow: State<*>,
    val keyFlow: MutableState<Any?>,
    val itemsFlow: State<*>,
    val cache: Map<String, FocusRequester>,
    val handle: FocusRequester,
) : suspend (CoroutineScope) -> Any? {
    /** As CustomizeUi builds it, with a null continuation. */
    constructor(
        repository: ChannelSource, offset: Int, pendingFlow: State<*>, keyFlow: MutableState<Any?>, itemsFlow: State<*>,
        cache: Map<String, FocusRequester>, handle: FocusRequester, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, offset, pendingFlow, keyFlow, itemsFlow, cache, handle)


    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Does nothing while a pending value is set, and the key stays in place.
        if (pendingFlow.value != null) return Unit
        val key = keyFlow.value as String? ?: return Unit
        val index = (itemsFlow.value as List<ChannelItem2>).indexOfFirst { it.id == key }
        if (index < 0) {
            try {
                Cancellable.activate(handle)
            } catch (th: Throwable) {
                // Failures are ignored; the key is cleared either way.
            }
            keyFlow.value = null
            return Unit
        }
        // offset shifts the list index to a scroll position; for example, offset 2 and index 3
        // scroll to 5.
        repository.scrollToItem(offset + index, 0)
        kotlinx.coroutines.delay(80L)
        try {
            // If cache has no handle for the key, nothing is activated, but the key is still
            // cleared.
            val target = cache[key]
            if (target != null) {
                Cancellable.activate(target)
            }
        } catch (th: Throwable) {
            // Failures are ignored; the key is cleared either way.
        }
        keyFlow.value = null
        return Unit
    }
}
