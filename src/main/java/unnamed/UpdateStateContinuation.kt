/*
 * Suspending callable that hands the given DensityScope2, along with its stored scope, state
 * holder, transform and builder, to Flows.handleGesture.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateStateContinuation(
    private val context: CoroutineScope,
    private val stateHolder: PlaybackRepository,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    private val block: RequestBuilder
) {
    suspend operator fun invoke(n: DensityScope2) {
        Flows.handleGesture(
            n,
            context,
            stateHolder,
            transform,
            block
        )
    }
}
