package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/** The state a produceState-style producer writes to. */
typealias ProducedState = MutableState<Any?>

/**
 * The receiver of a state producer: the produced [state] (read and written through this scope)
 * and the coroutine context the producer runs in. awaitDispose suspends until the producer is
 * cancelled, then runs onDispose.
 */
class StateProducerScope(
    state: ProducedState,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
