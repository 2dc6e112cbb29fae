/*
 * Runs block in a StateProducerScope made from state and input's coroutine context; input must
 * hold a CoroutineScope before runBody, or the cast throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    val block: suspend StateProducerScope.() -> Unit,
    val state: ProducedState,
    val variant: Byte,
) {

    /** The [CoroutineScope] this body runs in. */
    var input: Any? = null

    suspend fun runBody() {
        when (variant) {
            else -> {
                val r = input as CoroutineScope
                StateProducerScope(state, r.coroutineContext).block()
            }
        }
    }
}
