/*
 * Sets the node's running flag around one animation run, hands the current coroutine's job into
 * the animation block, and resolves the queued requests afterward; the finally block clears both
 * flags on success, failure or cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Runs the animation block at default priority and settles the pending requests once it ends.
class FlingRunner(val node: FlingScrollNode, val animatable: Animatable2, val config: ScrollConfig, val time: Long) {
    suspend fun run(scope: CoroutineScope) {
        val requests = node.requests
        var cancellation: CancellationException? = null
        val job = scope.coroutineContext.job
        try {
            node.isRunning = true
            node.runner.run(Action2.Default, ScrollAnimationBlock(animatable, node, config, time, job, null))
            requests.completeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isRunning = false
            // cancellation stays null unless a CancellationException was caught, so only then does
            // cancelAll receive it, and the exception is still rethrown.
            requests.cancelAll(cancellation)
            node.isPending = false
        }
    }
}
